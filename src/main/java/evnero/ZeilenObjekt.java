/*
 * Wraps one table row as an array of attribute values. Equality and hash are computed element by
 * element through Arrays, so rows with equal values match even when they are different arrays.
 */
package evnero;

import java.util.Arrays;

public class ZeilenObjekt {
  /**
   * Null until set; Arrays treats two null lists as equal and hashes null to 0.
   */
  private Object[] _attributListe = null;

  public ZeilenObjekt() {
  }

  public ZeilenObjekt(final Object[] lAttributListe) {
    _attributListe = lAttributListe;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o)
      return true;
    if (!(o instanceof ZeilenObjekt))
      return false;
    final ZeilenObjekt that = (ZeilenObjekt) o;
    return Arrays.equals(_attributListe, that._attributListe);
  }

  public Object[] getAttributListe() {
    return _attributListe;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(_attributListe);
  }

  public void setAttributListe(final Object[] attributListe) {
    _attributListe = attributListe;
  }

}
