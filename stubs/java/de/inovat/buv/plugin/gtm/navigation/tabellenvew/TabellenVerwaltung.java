// Stand-in for the GTM navigation's new format (no registry serves it): a table management.
package de.inovat.buv.plugin.gtm.navigation.tabellenvew;

import de.inovat.buv.plugin.gtm.navigation.archiv.ArchivanfrageDaten;
import de.inovat.buv.plugin.gtm.navigation.darstellungsoptionen.Darstellungsoptionen;
import de.inovat.buv.plugin.gtm.navigation.datenidentifikation.Datenidentifikation;
import de.inovat.buv.plugin.gtm.navigation.knotenauswahl.Knotenauswahl;

/**
 * Tabellenverwaltung der neuen Version.
 */
public class TabellenVerwaltung {

	private final String				_name;

	private final Datenidentifikation	_datenidentifikation;

	private final ArchivanfrageDaten	_archivanfrageDaten;

	private final Darstellungsoptionen	_darstellungsoptionen;

	private final Knotenauswahl			_knotenauswahl;

	public TabellenVerwaltung(final String name, final Datenidentifikation datenidentifikation,
			final ArchivanfrageDaten archivanfrageDaten, final Darstellungsoptionen darstellungsoptionen,
			final Knotenauswahl knotenauswahl) {
		_name = name;
		_datenidentifikation = datenidentifikation;
		_archivanfrageDaten = archivanfrageDaten;
		_darstellungsoptionen = darstellungsoptionen;
		_knotenauswahl = knotenauswahl;
	}

	public String getName() {
		return _name;
	}

	public Datenidentifikation getDatenidentifikation() {
		return _datenidentifikation;
	}

	public ArchivanfrageDaten getArchivanfrageDaten() {
		return _archivanfrageDaten;
	}

	public Darstellungsoptionen getDarstellungsoptionen() {
		return _darstellungsoptionen;
	}

	public Knotenauswahl getKnotenauswahl() {
		return _knotenauswahl;
	}
}
