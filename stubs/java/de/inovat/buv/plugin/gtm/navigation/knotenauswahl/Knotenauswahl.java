// Stand-in for the GTM navigation's new format (no registry serves it): the node selection of a
// table management.
package de.inovat.buv.plugin.gtm.navigation.knotenauswahl;

import java.util.ArrayList;
import java.util.List;

/**
 * Auswahl der Knoten im Navigationsbaum.
 */
public class Knotenauswahl {

	/**
	 * Art der Auswahl; ohne gesetzte Art ist sie null.
	 */
	public enum Selektion {
		Fest
	}

	private Selektion		_selektion;

	private List<String>	_listeObjekte	= new ArrayList<>();

	public Selektion getSelektion() {
		return _selektion;
	}

	public void setSelektion(final Selektion selektion) {
		_selektion = selektion;
	}

	public List<String> getListeObjekte() {
		return _listeObjekte;
	}

	public void setListeObjekte(final List<String> listeObjekte) {
		_listeObjekte = listeObjekte;
	}
}
