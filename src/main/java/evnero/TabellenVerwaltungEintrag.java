/*
 * Holds the settings of one entry in the data management as a mutable bean: the tree selection, a
 * change-display flag, the data identification, filter, sort and column names, archive query data,
 * two variant numbers and a take-over-selection flag. Values arrive either all at once through the
 * full constructor or one at a time through the setters. equals and hashCode compare entries by
 * value. sindDatenGleich is a second comparison that leaves out the tree selection.
 */
package evnero;

import de.inovat.buv.plugin.gtm.navigation.archiv.ArchivanfrageDaten;

import java.util.ArrayList;
import java.util.List;

/**
 * In diesem Objekt werden die relevanten Daten für einen Eintrag in der
 * Datenverwaltung abgelegt
 */
public class TabellenVerwaltungEintrag {
  /** Auswahl in der Selektion im Navigationsbaum */
  private List<String>       _gewaehlteKnotenBaum        = new ArrayList<String>();

  /** Anzeige als Aenderungsdarstellung */
  private boolean            _aenderungsdarstellung      = false;

  /** Datendetails */
  private Datenidentifikation _datenidentifikation        = null;

  /** Auswahl des Filter Namens */
  private String             _filterAuswahlName;

  /** Auswahl des Sortier-Namens */
  private String             _sortierAuswahlName;

  /** Auswahl des Spalten-Namens */
  private String             _spaltenAuswahlName;

  /** Selektion an Daten */
  private ArchivanfrageDaten _archivanfrageDaten;

  /**
   * Flag that takes part in equals and sindDatenGleich but is not mixed into hashCode.
   */
  private boolean            _selektionUebernehmen       = false;

  private int                _varAtt;

  private int                _varTbl;

  /**
   * Leaves every field at its initializer: an empty tree selection list, both flags false, both
   * variants 0 and all other references null.
   */
  public TabellenVerwaltungEintrag() {
  }

  public TabellenVerwaltungEintrag(final boolean aenderungsdarstellung,
      final Datenidentifikation datenidentifikation, final String filterName,
      final String sortierAuswahlName, final String spaltenAuswahlName,
      final int lVarAtt, final int lVarTbl,
      final List<String> gewaehlteKnotenBaum,
      final ArchivanfrageDaten archivanfrageDaten,
      final boolean selektionUebernehmen) {
    // All references are stored as given, without copying. The caller's list and this entry
    // therefore share one object, and a later change to that list changes this entry's equals and
    // hashCode.
    _aenderungsdarstellung = aenderungsdarstellung;
    _datenidentifikation = datenidentifikation;
    _filterAuswahlName = filterName;
    _sortierAuswahlName = sortierAuswahlName;
    _spaltenAuswahlName = spaltenAuswahlName;
    _varAtt = lVarAtt;
    _varTbl = lVarTbl;
    _gewaehlteKnotenBaum = gewaehlteKnotenBaum;
    _archivanfrageDaten = archivanfrageDaten;
    _selektionUebernehmen = selektionUebernehmen;
  }

  /**
   * Compares every field and stops at the first difference. References are compared null-safely,
   * so two nulls count as equal, and otherwise by their own equals. The instanceof test also
   * accepts subclasses.
   */
  @Override
  public boolean equals(final Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (!(obj instanceof TabellenVerwaltungEintrag))
      return false;
    final TabellenVerwaltungEintrag other = (TabellenVerwaltungEintrag) obj;
    if (_aenderungsdarstellung != other._aenderungsdarstellung) {
      return false;
    }
    if (_archivanfrageDaten == null) {
      if (other._archivanfrageDaten != null) {
        return false;
      }
    } else if (!_archivanfrageDaten.equals(other._archivanfrageDaten)) {
      return false;
    }
    if (_datenidentifikation == null) {
      if (other._datenidentifikation != null) {
        return false;
      }
    } else if (!_datenidentifikation.equals(other._datenidentifikation)) {
      return false;
    }
    if (_filterAuswahlName == null) {
      if (other._filterAuswahlName != null) {
        return false;
      }
    } else if (!_filterAuswahlName.equals(other._filterAuswahlName)) {
      return false;
    }
    // The tree selection is compared with List.equals, so order matters: the lists [a, b] and [b,
    // a] make two different entries.
    if (_gewaehlteKnotenBaum == null) {
      if (other._gewaehlteKnotenBaum != null) {
        return false;
      }
    } else if (!_gewaehlteKnotenBaum.equals(other._gewaehlteKnotenBaum)) {
      return false;
    }
    if (_sortierAuswahlName == null) {
      if (other._sortierAuswahlName != null) {
        return false;
      }
    } else if (!_sortierAuswahlName.equals(other._sortierAuswahlName)) {
      return false;
    }
    if (_spaltenAuswahlName == null) {
      if (other._spaltenAuswahlName != null) {
        return false;
      }
    } else if (!_spaltenAuswahlName.equals(other._spaltenAuswahlName)) {
      return false;
    }
    if (_varAtt != other._varAtt) {
      return false;
    }
    if (_varTbl != other._varTbl) {
      return false;
    }
    if (_selektionUebernehmen != other._selektionUebernehmen) {
      return false;
    }
    return true;
  }

  public ArchivanfrageDaten getArchivanfrageDaten() {
    return _archivanfrageDaten;
  }

  public Datenidentifikation getDatenidentifikation() {
    return _datenidentifikation;
  }

  public String getFilterAuswahlName() {
    return _filterAuswahlName;
  }

  /**
   * Returns the stored list itself, so adding or removing nodes through it changes this entry
   * directly.
   */
  public List<String> getGewaehlteKnotenBaum() {
    return _gewaehlteKnotenBaum;
  }

  public String getSortierAuswahlName() {
    return _sortierAuswahlName;
  }

  public String getSpaltenAuswahlName() {
    return _spaltenAuswahlName;
  }

  public int getVarAtt() {
    return _varAtt;
  }

  public int getVarTbl() {
    return _varTbl;
  }

  /**
   * Folds the fields with factor 31 in the same order as equals, using 0 for null references and
   * 1231/1237 for true/false, as Boolean.hashCode does. _selektionUebernehmen is left out, which
   * keeps equal entries at equal hashes while entries that differ only in that flag share a hash.
   * Example: starting at 1, a false change-display flag gives 31*1+1237 = 1268 before the next
   * field is mixed in. Overflow wraps in int arithmetic, so the result may be negative.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + (_aenderungsdarstellung ? 1231 : 1237);
    result = prime * result + (_archivanfrageDaten == null ? 0 : _archivanfrageDaten.hashCode());
    result = prime * result + (_datenidentifikation == null ? 0 : _datenidentifikation.hashCode());
    result = prime * result + (_filterAuswahlName == null ? 0 : _filterAuswahlName.hashCode());
    result = prime * result + (_gewaehlteKnotenBaum == null ? 0 : _gewaehlteKnotenBaum.hashCode());
    result = prime * result + (_sortierAuswahlName == null ? 0 : _sortierAuswahlName.hashCode());
    result = prime * result + (_spaltenAuswahlName == null ? 0 : _spaltenAuswahlName.hashCode());
    // The variant numbers are added as raw ints: variants 2 and 3 contribute exactly 2 and 3 at
    // their steps.
    result = prime * result + _varAtt;
    result = prime * result + _varTbl;
    return result;
  }

  public boolean isAenderungsdarstellung() {
    return _aenderungsdarstellung;
  }

  public boolean isSelektionUebernehmen() {
    return _selektionUebernehmen;
  }

  public void setAenderungsdarstellung(final boolean aenderungsdarstellung) {
    _aenderungsdarstellung = aenderungsdarstellung;
  }

  public void setArchivanfrageDaten(final ArchivanfrageDaten gruppenSelektionDaten) {
    _archivanfrageDaten = gruppenSelektionDaten;
  }

  public void setDatenidentifikation(
      final Datenidentifikation datenidentifikation) {
    _datenidentifikation = datenidentifikation;
  }

  public void setFilterAuswahlName(final String filterAuswahlName) {
    _filterAuswahlName = filterAuswahlName;
  }

  public void setGewaehlteKnotenBaum(final List<String> gewaehlteKnoten) {
    _gewaehlteKnotenBaum = gewaehlteKnoten;
  }

  public void setSelektionUebernehmen(final boolean selektionUebernehmen) {
    _selektionUebernehmen = selektionUebernehmen;
  }

  public void setSortierAuswahlName(final String sortierAuswahlName) {
    _sortierAuswahlName = sortierAuswahlName;
  }

  public void setSpaltenAuswahlName(final String verwendeteSpalten) {
    _spaltenAuswahlName = verwendeteSpalten;
  }

  /**
   * Setzt die ausgewaehlte Variante fuer die Hauptattribute
   * 
   * @param i Variante
   **/
  public void setVarAtt(final int i) {
    // No range check is made; any int is stored and flows straight into equals and hashCode.
    _varAtt = i;
  }

  /**
   * Setzt die ausgewaehlte Variante fuer die Tabellen
   * 
   * @param i Variante
   **/
  public void setVarTbl(final int i) {
    _varTbl = i;
  }

  /**
   * Runs the same field-by-field test as equals, except that the tree node selection is not
   * compared. Two entries with different selected nodes but identical other settings therefore
   * count as equal here. tab2 must not be null: its fields are read directly, so a null argument
   * throws NullPointerException at the first check.
   */
  public boolean sindDatenGleich(final TabellenVerwaltungEintrag tab2) {
    if (_aenderungsdarstellung != tab2._aenderungsdarstellung) {
      return false;
    }
    if (_archivanfrageDaten == null) {
      if (tab2._archivanfrageDaten != null) {
        return false;
      }
    } else if (!_archivanfrageDaten.equals(tab2._archivanfrageDaten)) {
      return false;
    }
    if (_datenidentifikation == null) {
      if (tab2._datenidentifikation != null) {
        return false;
      }
    } else if (!_datenidentifikation.equals(tab2._datenidentifikation)) {
      return false;
    }
    if (_filterAuswahlName == null) {
      if (tab2._filterAuswahlName != null) {
        return false;
      }
    } else if (!_filterAuswahlName.equals(tab2._filterAuswahlName)) {
      return false;
    }
    if (_sortierAuswahlName == null) {
      if (tab2._sortierAuswahlName != null) {
        return false;
      }
    } else if (!_sortierAuswahlName.equals(tab2._sortierAuswahlName)) {
      return false;
    }
    if (_spaltenAuswahlName == null) {
      if (tab2._spaltenAuswahlName != null) {
        return false;
      }
    } else if (!_spaltenAuswahlName.equals(tab2._spaltenAuswahlName)) {
      return false;
    }
    if (_varAtt != tab2._varAtt) {
      return false;
    }
    if (_varTbl != tab2._varTbl) {
      return false;
    }
    // As in equals, this flag is compared here even though hashCode ignores it.
    if (_selektionUebernehmen != tab2._selektionUebernehmen) {
      return false;
    }
    return true;
  }

}
