/*
 * Checks KonvertierungFunktionen.ermittleXmlParameterWert, which reads an old parameter as XML
 * from the folder named by the system property GrundEinstellungen.EIGENSCHAFT_VERZEICHNIS and
 * decodes it. The tests check that classes named in the old XML come out as today's evnero
 * classes, that the load functions of the evnero stores fill their maps with exactly the expected
 * names, and that a broken file yields null plus a message on standard error. The last test swaps
 * the folder property and System.err for the call and restores both in a finally block, so later
 * tests see the example folder again.
 */
package evnero.konvertierung;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import evnero.AlleFilter;
import evnero.AlleSortierungen;
import evnero.AlleTabellenVerwaltungen;
import evnero.Filter;
import evnero.FilterEintrag;
import evnero.TabellenVerwaltung;
import evnero.TabellenVerwaltungEintrag;

import de.inovat.buv.projektlib.speicher.GrundEinstellungen;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * Lädt die alten Einstellungen aus dem Beispielordner, wie die Sicht es tut.
 */
class KonvertierungFunktionenTest {

	@Test
	void alteKlassennamenWerdenZuHeutigenKlassen() {
		// The key names the parameter, and the decoded value is a map from setting name to
		// setting. The casts to Filter and TabellenVerwaltung only succeed if the class names
		// stored in the XML are resolved to these evnero classes.
		final Map<?, ?> filter = (Map<?, ?>) KonvertierungFunktionen.ermittleXmlParameterWert("de.inovat.buv.gtm.datvew.filter");
		final Filter stoerungen = (Filter) filter.get("Störungen");
		assertEquals("Störungen", stoerungen.getFilterName());
		final FilterEintrag eintrag = stoerungen.getFilterEintraege().get(0);
		assertEquals("typ.fahrStreifen", eintrag.getDatenidentifikation().getObjTyp());
		// Index 2 is the third attribute of the first table row.
		assertEquals("gestört", eintrag.getTabellenZeilen().get(0).getAttributListe()[2]);

		final Map<?, ?> tabellen = (Map<?, ?>) KonvertierungFunktionen.ermittleXmlParameterWert("de.inovat.buv.gtm.datvew.tabellenverwaltung");
		final TabellenVerwaltung verkehr = (TabellenVerwaltung) tabellen.get("sys_typ.fahrStreifen_Verkehrsstärke");
		final TabellenVerwaltungEintrag tabEintrag = verkehr.getTabellenVerwaltungsEintrag().get(0);
		// The nested archive request bean is decoded as well, with its flag restored to true.
		assertTrue(tabEintrag.getArchivanfrageDaten().isAnfrageart());
	}

	@Test
	void ladeFunktionenFuellenIhreMaps() throws Exception {
		AlleFilter.getInstanz().ladeAlleFilter();
		// Set equality fails on any missing or extra name, not only on a missing one.
		assertEquals(Set.of("Alle", "Störungen"), AlleFilter.getInstanz().getFilterMap().keySet());
		// Die Sortierinstanz liest die Sortierungen, die Spalteninstanz die Spaltenauswahl.
		AlleSortierungen.getSortierInstanz().ladeAlleSortierungen();
		assertEquals(Set.of("nachTN", "nachStärke"), AlleSortierungen.getSortierInstanz().getSortierungMap().keySet());
		AlleSortierungen.getSpaltenAuswahlInstanz().ladeAlleSortierungen();
		assertEquals(Set.of("Standard", "Kurz"), AlleSortierungen.getSpaltenAuswahlInstanz().getSortierungMap().keySet());
		AlleTabellenVerwaltungen.getTabellenVerwaltungInstanz().ladeAlleTabellenVerwaltungen();
		// "Leer" is loaded here like the others, even though it holds no entries.
		assertEquals(Set.of("sys_typ.fahrStreifen_Verkehrsstärke", "Übersicht", "Online", "Leer"),
				AlleTabellenVerwaltungen.getTabellenVerwaltungInstanz().getTabellenVerwaltungMap().keySet());
	}

	@Test
	void unlesbaresXmlLiefertNullUndWirdProtokolliert() throws Exception {
		final Path verzeichnis = Files.createTempDirectory("kaputt");
		// The java and object elements are never closed, so decoding cannot finish.
		Files.writeString(verzeichnis.resolve("kaputt.xml"), "<?xml version=\"1.0\"?><java><object class=\"java.util.Hashtable\">");
		// The current folder is saved so the finally block can put it back.
		final String alt = System.getProperty(GrundEinstellungen.EIGENSCHAFT_VERZEICHNIS);
		final PrintStream fehlerAusgabe = System.err;
		final ByteArrayOutputStream protokoll = new ByteArrayOutputStream();
		System.setProperty(GrundEinstellungen.EIGENSCHAFT_VERZEICHNIS, verzeichnis.toString());
		// Autoflush makes each println reach the buffer at once.
		System.setErr(new PrintStream(protokoll, true));
		try {
			assertNull(KonvertierungFunktionen.ermittleXmlParameterWert("kaputt"));
		} finally {
			System.setErr(fehlerAusgabe);
			System.setProperty(GrundEinstellungen.EIGENSCHAFT_VERZEICHNIS, alt);
		}
		// The check comes after the finally block, so System.err is already restored when it
		// fails. The captured text is passed as the failure message.
		assertTrue(protokoll.toString().contains("Fehler beim Dekodieren des Parameters <kaputt> aufgetreten!"), protokoll.toString());
	}
}
