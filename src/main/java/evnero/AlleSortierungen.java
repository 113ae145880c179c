/*
 * Loads either the stored sort orders or the stored column selections from the XML configuration,
 * depending on which of the two fixed instances is used. Callers take getSortierInstanz or
 * getSpaltenAuswahlInstanz, call ladeAlleSortierungen, then read getSortierungMap, which returns
 * null until the first load.
 */
package evnero;

import evnero.konvertierung.KonvertierungFunktionen;

import java.util.Hashtable;
import java.util.Map;

/**
 * Diese Klasse enthält alle Sortierobjekte
 *
 */
public final class AlleSortierungen {

	private static final int	MODUS_SORTIERUNG					= 0;

	private static final int	MODUS_SPALTEN						= 1;

	private static final AlleSortierungen		_alleSpaltenAuswahlInstanz	= new AlleSortierungen(MODUS_SPALTEN);

	private static final AlleSortierungen		_alleSortierungenInstanz		= new AlleSortierungen(MODUS_SORTIERUNG);

	private static final String				RW_PARAM_SORTIERUNGEN			= "de.inovat.buv.gtm.datvew.sortierungen";

	private static final String				RW_PARAM_SPALTENAUSWAHL		= "de.inovat.buv.gtm.datvew.spaltenauswahl";

	private final int						_modus;

	private Map<String, Sortierung>			_sortierungMap;

	/**
	 * Private, so the two static instances are the only ones and each keeps its mode for life.
	 */
	private AlleSortierungen(final int modus) {
		_modus = modus;
	}

	public static AlleSortierungen getSortierInstanz() {
		return _alleSortierungenInstanz;
	}

	public Map<String, Sortierung> getSortierungMap() {
		return _sortierungMap;
	}

	public static AlleSortierungen getSpaltenAuswahlInstanz() {
		return _alleSpaltenAuswahlInstanz;
	}

	/**
	 * Läd alle Sortierungen bzw. Spaltenzusammenstellungen aus der XML-Konfigurationsdatei
	 *
	 * @throws Exception
	 */
	public void ladeAlleSortierungen() throws Exception {
		// Reset first, so a missing or non-Map parameter leaves an empty map instead of the
		// previous contents.
		_sortierungMap = new Hashtable<>();
		String paramID;

		if (_modus == MODUS_SORTIERUNG) {
			// Parameter-ID wählen
			paramID = RW_PARAM_SORTIERUNGEN;
		} else if (_modus == MODUS_SPALTEN) {
			paramID = RW_PARAM_SPALTENAUSWAHL;
		} else {
			// Nothing to do
			return;
		}

		final Object obj = KonvertierungFunktionen.ermittleXmlParameterWert(paramID);
		if (obj instanceof Map) {
			try {
				// A Map that is not a Hashtable fails this cast and ends in the exception below.
				_sortierungMap = (Hashtable<String, Sortierung>) obj;
			} catch (final Exception e) {
				throw new Exception("Sortierungen können nicht geladen werden!");
			}
		}
	}

}
