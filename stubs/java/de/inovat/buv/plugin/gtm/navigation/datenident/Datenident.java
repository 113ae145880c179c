// Stand-in for the GTM navigation's new format (no registry serves it): the data identification of
// a filter or sort setting.
package de.inovat.buv.plugin.gtm.navigation.datenident;

/**
 * Datenidentifikation aus Typ und Attributgruppe.
 */
public class Datenident {

	private final String	_typ;

	private final String	_atg;

	public Datenident(final String typ, final String atg) {
		_typ = typ;
		_atg = atg;
	}

	public String getTyp() {
		return _typ;
	}

	public String getAtg() {
		return _atg;
	}
}
