package evnero.konvertierung;

import evnero.TabellenVerwaltung;
import evnero.ZeilenObjekt;

import de.inovat.buv.inovat.lib.debug.Log;
import de.inovat.buv.plugin.gtm.navigation.datenidentifikation.Datenidentifikation;
import de.inovat.buv.plugin.gtm.navigation.filter.Filter;
import de.inovat.buv.plugin.gtm.navigation.sortierung.Sortierung;
import de.inovat.buv.projektlib.speicher.GrundEinstellungen;

import java.beans.XMLDecoder;
import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;

import org.eclipse.core.runtime.IStatus;

/***
 * Konvertierungsfunktionen, um alte Einstellungen zu laden
 */
public class KonvertierungFunktionen {

  /**
   * Charset für die Kompatibilitaet.<br/>
   * <br/>
   * Beinhaltet die Zeichenkodierung <code>windows-1252</code>.
   */
  public static final Charset KODIERUNG_KOMPATIBILITAET = Charset.forName("windows-1252");

  /**
   * Ermittelt den vorher übergebenen Parameter, welcher jedoch im XML Kodierten
   * Zustand in den {@link GrundEinstellungen} gespeichert wird und somit dann
   * per Dekoder ausgelesen werden müssen
   * 
   * @param parameter parameter welcher ermittelt werden soll
   * @return den Wert des Parameters mit Typ {@link Object}
   */
  public static Object ermittleXmlParameterWert(final String parameter) {
    String wertXmlString = GrundEinstellungen.ermittleParameterWertFuerAlleBenutzer(parameter);
    if (wertXmlString != null) {
      try {
        // Zeichenkette mit der Kompatibilitaetskodierung in Bytes wandeln und
        // mit der Standardkodierung neu einlesen.
        // Die Werte müssen nun im XML Format vorliegen.
        wertXmlString = new String(wertXmlString.getBytes(KODIERUNG_KOMPATIBILITAET));

        // wegen der Versionierung sind Replace Anweisungen, damit ein Deserialisieren
        // (Laden) der einstellungen noch ordnungsgemäß funktioniert
        final String[][] ersetzungen = { { Filter.class.getPackage().getName(), evnero.Filter.class.getPackage().getName() }, //
            { Datenidentifikation.class.getName(), evnero.Datenidentifikation.class.getName() },
            { "de.inovat.buv.plugin.gtm.navigation.tabellen.ZeilenObjekt", ZeilenObjekt.class.getName() }, //
            { Sortierung.class.getPackage().getName(), evnero.Sortierung.class.getPackage().getName() }, //
            { "de.inovat.buv.plugin.gtm.navigation.tabellenverwaltung", TabellenVerwaltung.class.getPackage().getName() }, //
            { "property=\"isZustandsAnfrage\"", "property=\"anfrageart\"" } };

        for (final String[] ersetzung : ersetzungen) {
          wertXmlString = wertXmlString.replaceAll(ersetzung[0], ersetzung[1]);
        }

        final ByteArrayInputStream input = new ByteArrayInputStream(wertXmlString.getBytes());
        final XMLDecoder decoder = new XMLDecoder(input, null, null);

        decoder.setExceptionListener(ausnahme -> Log.zeige(IStatus.ERROR, "de.inovat.buv.plugin.gtm.evnero",
            String.format("Fehler beim Dekodieren des Parameters <%s> aufgetreten!", parameter), ausnahme));

        final Object wertObject = decoder.readObject();
        decoder.close();
        return wertObject;
      } catch(final Exception e) {
        Log.zeige(IStatus.ERROR, "de.inovat.buv.plugin.gtm.evnero", "Projektvoreinstellungen können nicht geladen werden!", e);
      }
    }
    return null;

  }
}
