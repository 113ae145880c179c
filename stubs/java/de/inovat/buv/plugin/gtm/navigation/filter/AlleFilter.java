// Stand-in for the GTM navigation's new filter store (no registry serves it): keeps the filters in
// memory.
package de.inovat.buv.plugin.gtm.navigation.filter;

import de.inovat.buv.plugin.gtm.navigation.NamensSpeicher;

/**
 * Enthält alle Filter der neuen Version.
 */
public final class AlleFilter {

	private static final AlleFilter			_instanz	= new AlleFilter();

	private final NamensSpeicher<Filter>	_speicher	= new NamensSpeicher<>("Filter");

	private AlleFilter() {
	}

	public static AlleFilter getInstanz() {
		return _instanz;
	}

	/**
	 * @param name Name des Filters
	 * @return den Filter oder null, wenn keiner so heißt
	 */
	public Filter getFilter(final String name) {
		return _speicher.hole(name);
	}

	/**
	 * @param filter neuer Filter
	 * @return true, wenn er gespeichert wurde, false, wenn sein Name vergeben ist
	 */
	public boolean addFilter(final Filter filter) {
		return _speicher.fuegeHinzu(filter.getName(), filter);
	}
}
