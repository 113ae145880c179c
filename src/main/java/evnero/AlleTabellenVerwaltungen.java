package evnero;

import evnero.konvertierung.KonvertierungFunktionen;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * Diese Klasse enthält alle Tabellenverwaltungsobjekte
 *
 */
public final class AlleTabellenVerwaltungen {

	private static final String					RW_PARAM		= "de.inovat.buv.gtm.datvew.tabellenverwaltung";

	/**
	 * Shared instance. Its map starts empty, so the getter never returns null, even before
	 * loading.
	 */
	private static final AlleTabellenVerwaltungen		_instanz		= new AlleTabellenVerwaltungen();

	private Map<String, TabellenVerwaltung>	_tabellenVerwaltungMap;

	private AlleTabellenVerwaltungen() {
		_tabellenVerwaltungMap = new Hashtable<>();
	}

	/**
	 * Liefert die einzige Instanz dieser Klasse zurück.
	 *
	 * @return
	 */
	public static AlleTabellenVerwaltungen getTabellenVerwaltungInstanz() {
		return _instanz;
	}

	/**
	 * Liefert eine Map mit allen aus der XML-Konfigurationsdatei geladenen TabellenVerwaltungs-Objekten
	 *
	 * @return
	 */
	public Map<String, TabellenVerwaltung> getTabellenVerwaltungMap() {
		// Returns the stored map itself, so changes by a caller are seen by all users of the
		// instance.
		return _tabellenVerwaltungMap;
	}

	/**
	 * Läd alle Tabellenverwaltungen aus der XML-Konfigurationsdatei
	 *
	 * @throws Exception
	 */
	public void ladeAlleTabellenVerwaltungen() throws Exception {
		// Replaced with an empty map first, so a missing value or one that is not a Map leaves
		// nothing loaded.
		_tabellenVerwaltungMap = new HashMap<>();
		final Object obj = KonvertierungFunktionen.ermittleXmlParameterWert(RW_PARAM);
		if (obj instanceof Map) {
			try {
				// A Map that is not a Hashtable fails this cast and is rethrown wrapped. Entry
				// types are not checked here.
				_tabellenVerwaltungMap = (Hashtable<String, TabellenVerwaltung>) obj;
			} catch (final Exception e) {
				throw new Exception("Tabellenverwaltungen können nicht geladen werden!", e);
			}
		}
	}

}
