package evnero;

/**
 * Diese Klasse identifiziert Daten (z.B. Sortierung oder Filter) anhand des Objekttyp, einer ATG Gruppe und ob es sich
 * nur um Archiv- oder konfigurierende Daten handelt.
 *
 */
public class Datenidentifikation {

	/**
	 * All five fields take part in equals and hashCode. Changing one after the object is used as a
	 * hash key breaks lookups of that key.
	 */
	private String	_objTyp;
	private String	_atgGroup;
	private String	_aspect;
	private boolean	_archivDaten;
	private boolean	_konfigurierendeDaten;

	public Datenidentifikation() {
	}

	/**
	 * Standardkonstruktor
	 *
	 * @param objTyp
	 * @param atgGroup
	 * @param archivDaten
	 * @param konfigurierenteDaten
	 */
	public Datenidentifikation(final String objTyp, final String atgGroup, final boolean archivDaten,
	                           final boolean konfigurierenteDaten) {
		// This constructor leaves _aspect null. Such an object equals only others with a null
		// aspect.
		_objTyp = objTyp;
		_atgGroup = atgGroup;
		_archivDaten = archivDaten;
		_konfigurierendeDaten = konfigurierenteDaten;
	}

	/**
	 * Standardkonstruktor
	 *
	 * @param objTyp
	 * @param atgGroup
	 * @param aspect
	 * @param archivDaten
	 * @param konfigurierenteDaten
	 */
	public Datenidentifikation(final String objTyp, final String atgGroup, final String aspect,
	                           final boolean archivDaten, final boolean konfigurierenteDaten) {
		_objTyp = objTyp;
		_atgGroup = atgGroup;
		_aspect = aspect;
		_archivDaten = archivDaten;
		_konfigurierendeDaten = konfigurierenteDaten;
	}

	/**
	 * Null fields count as equal only to null. The two flags must match exactly.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof Datenidentifikation)) {
			return false;
		}
		final Datenidentifikation other = (Datenidentifikation) obj;
		if (_archivDaten != other._archivDaten) {
			return false;
		}
		if (_aspect == null) {
			if (other._aspect != null) {
				return false;
			}
		} else if (!_aspect.equals(other._aspect)) {
			return false;
		}
		if (_atgGroup == null) {
			if (other._atgGroup != null) {
				return false;
			}
		} else if (!_atgGroup.equals(other._atgGroup)) {
			return false;
		}
		if (_konfigurierendeDaten != other._konfigurierendeDaten) {
			return false;
		}
		if (_objTyp == null) {
			if (other._objTyp != null) {
				return false;
			}
		} else if (!_objTyp.equals(other._objTyp)) {
			return false;
		}
		return true;
	}

	public String getAspect() {
		return _aspect;
	}

	public String getAtgGroup() {
		return _atgGroup;
	}

	public String getObjTyp() {
		return _objTyp;
	}

	/**
	 * Uses the same five fields as equals, with the Boolean.hashCode values 1231 for true and 1237
	 * for false.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (_archivDaten ? 1231 : 1237);
		result = prime * result + (_aspect == null ? 0 : _aspect.hashCode());
		result = prime * result + (_atgGroup == null ? 0 : _atgGroup.hashCode());
		result = prime * result + (_konfigurierendeDaten ? 1231 : 1237);
		result = prime * result + (_objTyp == null ? 0 : _objTyp.hashCode());
		return result;
	}

	public boolean isArchivDaten() {
		return _archivDaten;
	}

	public boolean isKonfigurierendeDaten() {
		return _konfigurierendeDaten;
	}

	/**
	 * true, wenn die Daten Archivdaten enthält, ansonsten false
	 *
	 * @param archivDaten
	 */
	public void setArchivDaten(final boolean archivDaten) {
		_archivDaten = archivDaten;
	}

	/**
	 * Name des Aspektes setzen
	 *
	 * @param aspect
	 */
	public void setAspect(final String aspect) {
		_aspect = aspect;
	}

	/**
	 * Name der ATG Gruppe angeben
	 *
	 * @param atgGruppe
	 */
	public void setAtgGroup(final String atgGruppe) {
		_atgGroup = atgGruppe;
	}

	/**
	 * true, wenn die Daten konfigurierende Daten sind, ansonsten false
	 *
	 * @param konfigurierendeDaten
	 */
	public void setKonfigurierendeDaten(final boolean konfigurierendeDaten) {
		_konfigurierendeDaten = konfigurierendeDaten;
	}

	/**
	 * Objekttypen setzen
	 *
	 * @param objektTyp
	 */
	public void setObjTyp(final String objektTyp) {
		_objTyp = objektTyp;
	}

}
