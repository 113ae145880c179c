/*
 * Drives the conversion view through its SWT widgets, as the workbench would. Each test opens a
 * fresh shell holding the view, presses a button found by its label, and answers the confirmation
 * MessageDialog from a timer. It then reads the report from the horizontally scrolled text field.
 * The new stores AlleFilter, AlleSortierungen and AlleTabellenVerwaltungen are static singletons
 * that keep their entries for the whole run, so @Order fixes the sequence. The cancel test must
 * see no filter stored yet, and the first conversions must come before the tests that expect names
 * to be taken.
 */
package evnero.konvertierung;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.inovat.buv.plugin.gtm.navigation.darstellungsoptionen.Darstellungsoptionen;
import de.inovat.buv.plugin.gtm.navigation.datenidentifikation.Datenidentifikation.Datenart;
import de.inovat.buv.plugin.gtm.navigation.filter.AlleFilter;
import de.inovat.buv.plugin.gtm.navigation.filter.Filter;
import de.inovat.buv.plugin.gtm.navigation.knotenauswahl.Knotenauswahl;
import de.inovat.buv.plugin.gtm.navigation.sortierung.AlleSortierungen;
import de.inovat.buv.plugin.gtm.navigation.sortierung.Sortierung;
import de.inovat.buv.plugin.gtm.navigation.tabellenvew.AlleTabellenVerwaltungen;
import de.inovat.buv.plugin.gtm.navigation.tabellenvew.TabellenVerwaltung;
import de.inovat.buv.projektlib.speicher.GrundEinstellungen;

import java.nio.file.Files;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Öffnet die Sicht wie die Werkbank, drückt ihre Knöpfe und beantwortet den Bestätigungsdialog. Die neuen Speicher
 * gelten für den ganzen Lauf, daher laufen die ersten Konvertierungen vor den Wiederholungen.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ViewKonvertierungAlterParameterTest {

	/**
	 * The test window is recreated before each test and disposed after it, so no widgets carry
	 * over from one test to the next. Stored settings do carry over.
	 */
	private Shell	_shell;

	@BeforeEach
	void oeffneSicht() {
		_shell = new Shell(Display.getDefault());
		// Builds the view's controls directly into the shell, with no workbench page.
		new ViewKonvertierungAlterParameter().createPartControl(_shell);
		_shell.open();
	}

	@AfterEach
	void schliesseSicht() {
		_shell.dispose();
	}

	@Test
	@Order(1)
	void abbrechenKonvertiertNichts() {
		// Cancelling leaves the report empty and stores nothing. This test has to run before test
		// 2, which stores "Störungen".
		assertEquals("", druecke("Filter konvertieren", IDialogConstants.CANCEL_ID));
		assertNull(AlleFilter.getInstanz().getFilter("Störungen"));
	}

	@Test
	@Order(2)
	void filterKonvertieren() {
		final String bericht = druecke("Filter konvertieren", IDialogConstants.OK_ID);
		assertTrue(bericht.contains(String.format("geladen:%n--- Alle%n--- Störungen%n")), bericht);
		// "<2 aus 2>" means two filters were stored out of the two that were loaded.
		assertTrue(bericht.contains("Neue Filter <2 aus 2> sind gespeichert."), bericht);

		final Filter stoerungen = AlleFilter.getInstanz().getFilter("Störungen");
		// Type and attribute group of the new filter are taken from the old entry's data
		// identification.
		assertEquals("typ.fahrStreifen atg.verkehrsDatenKurzZeitIntervall",
				stoerungen.getDatenident().getTyp() + " " + stoerungen.getDatenident().getAtg());
		// The ".*" column that the old description in AlteEinstellungenTest leaves out is kept by
		// the conversion, after Status.
		assertEquals("Status=gestört, Teilnehmernummer=.*", stoerungen.getDefinitionen().stream()
				.map(def -> def.getSpaltenName() + "=" + def.getRegAusdruck()).collect(Collectors.joining(", ")));
		// Ohne Eintrag: leere Datenidentifikation, keine Definitionen
		final Filter alle = AlleFilter.getInstanz().getFilter("Alle");
		// An empty string means both parts are empty strings; null parts would give "nullnull".
		assertEquals("", alle.getDatenident().getTyp() + alle.getDatenident().getAtg());
		assertTrue(alle.getDefinitionen().isEmpty());
	}

	@Test
	@Order(3)
	void sortierungenKonvertieren() {
		final String bericht = druecke("Sortierungen konvertieren", IDialogConstants.OK_ID);
		assertTrue(bericht.contains("Neue Einstellungen <2 aus 2> sind gespeichert."), bericht);
		// The old description marks Teilnehmernummer with "<" and Status with ">", and these come
		// out here as true and false.
		assertEquals("Teilnehmernummer=true, Status=false", spalten(AlleSortierungen.getInstanzSortierungen(), "nachTN"));
		assertEquals("Verkehrsstärke=false", spalten(AlleSortierungen.getInstanzSortierungen(), "nachStärke"));
		assertNull(AlleSortierungen.getInstanzSpaltenauswahl().getSortierung("nachTN"));
	}

	@Test
	@Order(4)
	void spaltenauswahlKonvertieren() {
		final String bericht = druecke("Spaltenauswahl konvertieren", IDialogConstants.OK_ID);
		assertTrue(bericht.contains("Neue Einstellungen <2 aus 2> sind gespeichert."), bericht);
		assertEquals("Teilnehmernummer=false, Status=false, Verkehrsstärke=false",
				spalten(AlleSortierungen.getInstanzSpaltenauswahl(), "Standard"));
		assertEquals("typ.fahrStreifen", AlleSortierungen.getInstanzSpaltenauswahl().getSortierung("Kurz").getDatenident().getTyp());
		assertNull(AlleSortierungen.getInstanzSortierungen().getSortierung("Standard"));
	}

	@Test
	@Order(5)
	void tabellenverwaltungenKonvertieren() {
		final String bericht = druecke("Tabellenverwaltungen konvertieren", IDialogConstants.OK_ID);
		// The empty "Leer" entry is reported and skipped, which is why the count reads "<3 aus
		// 4>".
		assertTrue(bericht.contains(String.format("--- Leer ...%n--- --- Tabellenverwaltung ist leer")), bericht);
		assertTrue(bericht.contains("Neue Tabellenverwaltungen <3 aus 4> sind gespeichert."), bericht);

		final AlleTabellenVerwaltungen speicher = AlleTabellenVerwaltungen.getInstanz();
		// New names differ from the old ones: "sys_typ.fahrStreifen_Verkehrsstärke" is stored as
		// "typ.fahrStreifen**Verkehrsstärke", and "Übersicht" as "*Übersicht".
		assertNull(speicher.getTabellenVerwaltung("*Leer"));
		final TabellenVerwaltung verkehr = speicher.getTabellenVerwaltung("typ.fahrStreifen**Verkehrsstärke");
		final Darstellungsoptionen optionen = verkehr.getDarstellungsoptionen();
		assertEquals(Darstellungsoptionen.DatenOption.Aenderungsdarstellung, optionen.getDatenOption());
		assertEquals("Störungen nachTN Standard 1 2", String.join(" ", optionen.getFilterName(), optionen.getSortierungName(),
				optionen.getSpaltenauswahlName(), "" + optionen.getVarAtt(), "" + optionen.getVarTbl()));
		assertEquals(Knotenauswahl.Selektion.Fest, verkehr.getKnotenauswahl().getSelektion());
		// The old node list becomes a fixed selection that keeps both nodes in order.
		assertEquals(List.of("fs.A1.1", "fs.A1.2"), verkehr.getKnotenauswahl().getListeObjekte());
		assertTrue(verkehr.getArchivanfrageDaten().isAnfrageart());

		final TabellenVerwaltung uebersicht = speicher.getTabellenVerwaltung("*Übersicht");
		assertEquals(Darstellungsoptionen.DatenOption.Fortlaufendedarstellung, uebersicht.getDarstellungsoptionen().getDatenOption());
		// Without nodes in the old entry, no selection kind is set.
		assertNull(uebersicht.getKnotenauswahl().getSelektion());
	}

	@Test
	@Order(6)
	void vorhandeneNamenWerdenUebersprungenOderAbgelehnt() {
		// This first press stores the filters if no earlier test has done so, so the second press
		// always finds the names taken.
		druecke("Filter konvertieren", IDialogConstants.OK_ID);
		final String filter = druecke("Filter konvertieren", IDialogConstants.OK_ID);
		// Filters are skipped before conversion because their name is already in use.
		assertTrue(filter.contains(String.format("--- Störungen ...%n--- --- Filter mit dem Namen existiert und wird nicht konvertiert.")), filter);
		assertTrue(filter.contains("Es wurden keine Filter konvertiert."), filter);

		// Der neue Name weicht vom alten ab, daher lehnt erst der Speicher ab.
		druecke("Tabellenverwaltungen konvertieren", IDialogConstants.OK_ID);
		final String tabellen = druecke("Tabellenverwaltungen konvertieren", IDialogConstants.OK_ID);
		// Tables are converted first and then rejected by the store, whose add method returns
		// false for a name already in use.
		assertTrue(tabellen.contains(String.format("--- Online ...%n--- --- Tabellenverwaltung konvertiert ...%n"
				+ "--- --- Tabellenverwaltung NICHT hinzugefügt (siehe ErrorLog)")), tabellen);
		assertTrue(tabellen.contains("Es wurden keine Tabellenverwaltungen konvertiert."), tabellen);
	}

	@Test
	@Order(7)
	void datenartArchivVorKonfigurationSonstOnline() {
		// This press only matters when the test runs alone; after test 5 the tables already exist,
		// and re-adding them is refused.
		druecke("Tabellenverwaltungen konvertieren", IDialogConstants.OK_ID);
		final AlleTabellenVerwaltungen speicher = AlleTabellenVerwaltungen.getInstanz();
		// The three tables cover all three data kinds: Verkehrsstärke has an archive request,
		// Übersicht gives configuration data and Online gives online data.
		assertEquals(Datenart.Archiv, speicher.getTabellenVerwaltung("typ.fahrStreifen**Verkehrsstärke").getDatenidentifikation().getDatenart());
		assertEquals(Datenart.Konfiguration, speicher.getTabellenVerwaltung("*Übersicht").getDatenidentifikation().getDatenart());
		assertEquals(Datenart.Online, speicher.getTabellenVerwaltung("*Online").getDatenidentifikation().getDatenart());
	}

	@Test
	@Order(8)
	void fehlenderParameterKonvertiertNichts() throws Exception {
		final String verzeichnis = System.getProperty(GrundEinstellungen.EIGENSCHAFT_VERZEICHNIS);
		// An empty temporary folder holds no old parameter, so nothing is loaded.
		System.setProperty(GrundEinstellungen.EIGENSCHAFT_VERZEICHNIS, Files.createTempDirectory("leer").toString());
		try {
			final String bericht = druecke("Sortierungen konvertieren", IDialogConstants.OK_ID);
			// Nothing is listed between "geladen:" and the start line.
			assertTrue(bericht.contains(String.format("geladen:%n%nDie Konvertierung wird gestartet")), bericht);
			assertTrue(bericht.contains("Es wurden keine Einstellungen konvertiert."), bericht);
		} finally {
			// The folder is restored in finally, so a failed check cannot leave it pointing at the
			// empty folder.
			System.setProperty(GrundEinstellungen.EIGENSCHAFT_VERZEICHNIS, verzeichnis);
		}
	}

	/**
	 * Drückt den Knopf der Sicht, beantwortet den Bestätigungsdialog mit der Antwort und liefert das Ergebnisfeld.
	 */
	private String druecke(final String knopf, final int antwort) {
		// Pressing the button opens a modal dialog whose event loop blocks notifyListeners, so the
		// answer has to come from a timer running on the same display.
		final Display display = _shell.getDisplay();
		display.timerExec(50, new Runnable() {
			@Override
			public void run() {
				for (final Shell dialog : display.getShells()) {
					// JFace stores the window as the data of its shell, which tells the message
					// dialog apart from other shells such as the progress dialog.
					if (dialog.getData() instanceof MessageDialog) {
						// JFace dialogs store the button ID as each button's data, so the answer
						// ID picks the OK or Cancel button.
						finde(dialog, Button.class, b -> Integer.valueOf(antwort).equals(b.getData())).notifyListeners(SWT.Selection, new Event());
						return;
					}
				}
				// No message dialog is open yet, so the runnable schedules itself again in 50 ms
				// and keeps polling.
				display.timerExec(50, this);
			}
		});
		// This call returns only after the dialog has been answered and the conversion has
		// finished, so the report can be read right after it.
		finde(_shell, Button.class, b -> knopf.equals(b.getText())).notifyListeners(SWT.Selection, new Event());
		// The report field is the first Text found whose style includes SWT.H_SCROLL.
		return finde(_shell, Text.class, t -> (t.getStyle() & SWT.H_SCROLL) != 0).getText();
	}

	/**
	 * Searches depth first in child order and returns the first control of the given type that the
	 * predicate accepts, or null when none is found.
	 */
	private static <T extends Control> T finde(final Composite wurzel, final Class<T> art, final Predicate<T> passt) {
		for (final Control kind : wurzel.getChildren()) {
			if (art.isInstance(kind) && passt.test(art.cast(kind))) {
				return art.cast(kind);
			}
			// A composite is tested itself before its children are searched.
			if (kind instanceof Composite) {
				final T gefunden = finde((Composite) kind, art, passt);
				if (gefunden != null) {
					return gefunden;
				}
			}
		}
		return null;
	}

	/**
	 * Lists the setting's columns as "name=aufsteigend" in stored order, joined by ", ", so the
	 * order of the columns is part of every check that uses it.
	 */
	private static String spalten(final AlleSortierungen speicher, final String name) {
		return speicher.getSortierung(name).getDefinitionen().stream().map(def -> def.getSpaltenName() + "=" + def.isAufsteigend())
				.collect(Collectors.joining(", "));
	}
}
