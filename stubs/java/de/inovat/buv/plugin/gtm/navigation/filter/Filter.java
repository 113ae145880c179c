// Stand-in for the GTM navigation's new format (no registry serves it): a filter.
package de.inovat.buv.plugin.gtm.navigation.filter;

import de.inovat.buv.plugin.gtm.navigation.datenident.Datenident;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter mit Namen, Datenidentifikation und Definitionen je Spalte.
 */
public class Filter {

	/**
	 * Regulärer Ausdruck für eine Spalte.
	 */
	public static class FilterDef {

		private final String	_spaltenName;

		private final String	_regAusdruck;

		public FilterDef(final String spaltenName, final String regAusdruck) {
			_spaltenName = spaltenName;
			_regAusdruck = regAusdruck;
		}

		public String getSpaltenName() {
			return _spaltenName;
		}

		public String getRegAusdruck() {
			return _regAusdruck;
		}
	}

	private String			_name;

	private Datenident		_datenident;

	private List<FilterDef>	_definitionen	= new ArrayList<>();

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

	public List<FilterDef> getDefinitionen() {
		return _definitionen;
	}

	public void setDefinitionen(final List<FilterDef> definitionen) {
		_definitionen = definitionen;
	}
}
