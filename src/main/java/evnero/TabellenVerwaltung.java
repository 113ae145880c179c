package evnero;

import java.util.ArrayList;
import java.util.List;

/**
 * Diese Klasse enthält alle Tabellendaten des gewählten Objektes.
 *
 */
public class TabellenVerwaltung {

	/**
	 * Starts empty. The two-argument constructor and the setter store the given list itself, which
	 * may be null.
	 */
	private List<TabellenVerwaltungEintrag>		_tabellenVerwaltungsEintraege	= new ArrayList<>();
	/**
	 * No equals or hashCode here, so instances compare by identity, for example as values in the
	 * shared map.
	 */
	private String								_tabellenVerwaltungName;

	/**
	 * leerer Standardkonstruktor
	 */
    public TabellenVerwaltung(){

    }

    /**
     * Standardkonstruktor für eine Tabellenverwaltung
     * @param tabellenVerwaltungName
     * @param tabellenVerwaltungsEintrag
     */
	public TabellenVerwaltung(final String tabellenVerwaltungName,
	                          final List<TabellenVerwaltungEintrag> tabellenVerwaltungsEintrag) {
		// The list is kept by reference, so later changes made through the caller's list show up
		// here.
		_tabellenVerwaltungsEintraege = tabellenVerwaltungsEintrag;
		_tabellenVerwaltungName = tabellenVerwaltungName;
	}

	/**
	 * Liefert den dem Tabellenverwaltungsobjekt zugeordneten Namen
	 * 
	 * @return the _tabellenVerwaltungName
	 */
	public String getTabellenVerwaltungName() {
		return _tabellenVerwaltungName;
	}

	/**
	 * Liefert eine Liste von Tabellenverwaltungseinträge
	 * 
	 * @return the _tabellenVerwaltungsEintraege
	 */
	public List<TabellenVerwaltungEintrag> getTabellenVerwaltungsEintrag() {
		return _tabellenVerwaltungsEintraege;
	}

	/**
	 * Setzt den Namen der Tabellenverwaltung
	 * 
	 * @param tabellenVerwaltungName the _tabellenVerwaltungName to set
	 */
	public void setTabellenVerwaltungName(final String tabellenVerwaltungName) {
		_tabellenVerwaltungName = tabellenVerwaltungName;
	}

	/**
	 * Setzt Eintraege eines Typs TabellenVerwaltungseintrag
	 * 
	 * @param tabellenVerwaltungsEintrag the _tabellenVerwaltungsEintraege to set
	 */
	public void setTabellenVerwaltungsEintrag(final List<TabellenVerwaltungEintrag> tabellenVerwaltungsEintrag) {
		_tabellenVerwaltungsEintraege = tabellenVerwaltungsEintrag;
	}

}
