// Stand-in for the GTM navigation's archive request (no registry serves it): a bean that the old
// settings carry and XMLDecoder fills.
package de.inovat.buv.plugin.gtm.navigation.archiv;

/**
 * Daten einer Archivanfrage.
 */
public class ArchivanfrageDaten {

	private boolean	_anfrageart;

	public ArchivanfrageDaten() {
	}

	public boolean isAnfrageart() {
		return _anfrageart;
	}

	public void setAnfrageart(final boolean anfrageart) {
		_anfrageart = anfrageart;
	}

	@Override
	public boolean equals(final Object obj) {
		return obj instanceof ArchivanfrageDaten && ((ArchivanfrageDaten) obj)._anfrageart == _anfrageart;
	}

	@Override
	public int hashCode() {
		return Boolean.hashCode(_anfrageart);
	}
}
