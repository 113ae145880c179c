// Stand-in for the GTM navigation's new format (no registry serves it): a sort setting or column
// selection.
package de.inovat.buv.plugin.gtm.navigation.sortierung;

import de.inovat.buv.plugin.gtm.navigation.datenident.Datenident;

import java.util.ArrayList;
import java.util.List;

/**
 * Sortierung oder Spaltenauswahl mit Namen, Datenidentifikation und Spalten.
 */
public class Sortierung {

	/**
	 * Spalte mit Sortierrichtung.
	 */
	public static class SpaltenDef {

		private final String	_spaltenName;

		private final boolean	_aufsteigend;

		public SpaltenDef(final String spaltenName, final boolean aufsteigend) {
			_spaltenName = spaltenName;
			_aufsteigend = aufsteigend;
		}

		public String getSpaltenName() {
			return _spaltenName;
		}

		public boolean isAufsteigend() {
			return _aufsteigend;
		}
	}

	private String				_name;

	private Datenident			_datenident;

	private List<SpaltenDef>	_definitionen	= new ArrayList<>();

	public String getName() {
		return _name;
	}

	public void setName(final String name) {
		_name = name;
	}

	public Datenident getDatenident() {
		return _datenident;
	}

	public void setDatenident(final Datenident datenident) {
		_datenident = datenident;
	}

	public List<SpaltenDef> getDefinitionen() {
		return _definitionen;
	}

	public void setDefinitionen(final List<SpaltenDef> definitionen) {
		_definitionen = definitionen;
	}
}
