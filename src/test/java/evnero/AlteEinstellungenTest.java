/*
 * Loads the old settings from the example folder through the shared filter and sort stores and
 * checks the descriptions they produce. It also pins down which fields the two equality checks of
 * a table management entry compare, and which fields the equality and hash of a sort entry ignore.
 */
package evnero;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.inovat.buv.plugin.gtm.navigation.archiv.ArchivanfrageDaten;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Beschreibt und vergleicht die alten Einstellungen aus dem Beispielordner.
 */
class AlteEinstellungenTest {

	@Test
	void beschreibungenDerAltenEinstellungen() throws Exception {
		// Loading has to come before the map is read.
		AlleFilter.getInstanz().ladeAlleFilter();
		// Die Zeile mit ".*" fehlt in der Beschreibung.
		assertEquals(String.format("Status: gestört %n"), AlleFilter.getInstanz().getFilterMap().get("Störungen").getInfo());

		final AlleSortierungen sortierungen = AlleSortierungen.getSortierInstanz();
		sortierungen.ladeAlleSortierungen();
		final Sortierung nachTN = sortierungen.getSortierungMap().get("nachTN");
		// Each column goes on its own line, ending in the platform line separator because of %n.
		// The sort description adds a marker per column, while the column description gives only
		// the names.
		assertEquals(String.format("Teilnehmernummer: < %nStatus: > %n"), nachTN.getInfoSortierung());
		assertEquals(String.format("Teilnehmernummer%nStatus%n"), nachTN.getInfoSpalten());
	}

	@Test
	void sindDatenGleichUebergehtDieGewaehltenKnoten() {
		final Datenidentifikation datId = new Datenidentifikation("typ.fahrStreifen", "atg.verkehrsDaten", true, false);
		final TabellenVerwaltungEintrag eins = new TabellenVerwaltungEintrag(true, datId, "Störungen", "nachTN", "Standard", 1, 2,
				List.of("fs.A1.1"), new ArchivanfrageDaten(), false);
		// The two entries differ only in their node list.
		final TabellenVerwaltungEintrag zwei = new TabellenVerwaltungEintrag(true, datId, "Störungen", "nachTN", "Standard", 1, 2,
				List.of("fs.A1.2"), new ArchivanfrageDaten(), false);
		// The node lists differ, yet sindDatenGleich gives true while equals gives false, so only
		// equals looks at the nodes.
		assertTrue(eins.sindDatenGleich(zwei));
		assertFalse(eins.equals(zwei));
		// Raising the table variant from 2 to 3 makes sindDatenGleich false.
		zwei.setVarTbl(3);
		assertFalse(eins.sindDatenGleich(zwei));
	}

	@Test
	void gleicheSortierEintraegeHabenDenGleichenHash() {
		final Datenidentifikation datId = new Datenidentifikation("typ.fahrStreifen", "atg.verkehrsDaten", false, false);
		final SortierungEintrag eins = new SortierungEintrag(datId, List.of("Status", "Stärke"), List.of("Status"));
		// The entries differ only in their first list, yet they are equal and share a hash, so
		// equals and hashCode both leave that list out.
		final SortierungEintrag zwei = new SortierungEintrag(datId, List.of("Status"), List.of("Status"));
		assertEquals(eins, zwei);
		assertEquals(eins.hashCode(), zwei.hashCode());
	}
}
