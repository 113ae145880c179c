package evnero;

import evnero.konvertierung.KonvertierungFunktionen;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * Diese Klasse enthält alle Filter Objekte
 *
 */
public final class AlleFilter {

	/**
	 * Key of the XML parameter whose value holds all filters, keyed by filter name.
	 */
	private static final String				RW_PARAM		= "de.inovat.buv.gtm.datvew.filter";

	private static final AlleFilter			_instanz		= new AlleFilter();

	/**
	 * Stays null until ladeAlleFilter has run.
	 */
	private Map<String, Filter>				_filterMap;

	/**
	 * Liefert die geladenen Filter-Objekte zurück.
	 *
	 * @return
	 */
	public Map<String, Filter> getFilterMap() {
		return _filterMap;
	}

	public static AlleFilter getInstanz() {
		return _instanz;
	}

	/**
	 * Läd alle Filterobjekte aus der XML-Konfigurationsdatei.
	 *
	 * @throws Exception
	 */
	public void ladeAlleFilter() throws Exception {
		// Starts empty, so a missing value or one that is not a Map leaves no filters rather than
		// the old ones.
		_filterMap = new HashMap<>();
		final Object obj = KonvertierungFunktionen.ermittleXmlParameterWert(RW_PARAM);
		if (obj instanceof Map) {
			try {
				// A Map that is not a Hashtable fails this cast and is rethrown wrapped. Entry
				// types are not checked here.
				_filterMap = (Hashtable<String, Filter>) obj;
			} catch (final Exception e) {
				throw new Exception("Filter können nicht geladen werden!", e);
			}
		}
	}

}
