/*
 * Converts settings stored in the old format into the new registries, one kind per button:
 * filters, sortings, column selections and table managements. createPartControl builds the buttons
 * and a read-only result field. Each button handler asks for confirmation and then runs a
 * conversion lambda through ParamUebetragungGuiVew.starteProgressMonitorDialog. The lambda writes
 * its report into a StringBuilder that it shares with the handler, and the handler then copies
 * that report into _txtErgebnis. Every conversion follows the same steps: load the old collection,
 * sort the names, skip names that already exist in the new registry, build the new object from the
 * first old entry only, and count the objects that were added successfully.
 */
package evnero.konvertierung;

import evnero.AlleFilter;
import evnero.AlleSortierungen;
import evnero.AlleTabellenVerwaltungen;
import evnero.Datenidentifikation;
import evnero.Filter;
import evnero.SortierObjekt;
import evnero.Sortierung;
import evnero.TabellenVerwaltung;
import evnero.TabellenVerwaltungEintrag;
import evnero.ZeilenObjekt;

import de.inovat.buv.plugin.gtm.navigation.archiv.ArchivanfrageDaten;
import de.inovat.buv.plugin.gtm.navigation.darstellungsoptionen.Darstellungsoptionen;
import de.inovat.buv.plugin.gtm.navigation.datenident.Datenident;
import de.inovat.buv.plugin.gtm.navigation.knotenauswahl.Knotenauswahl;
import de.inovat.buv.projektlib.param.gui.paramuebetragung.ParamUebetragungGuiVew;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

public class ViewKonvertierungAlterParameter extends ViewPart {
	
    public static final String ID = "de.inovat.buv.plugin.gtm.navigation.view.alt.konvertierung";
    
    /*
     * Enum zur Unterscheidung der Parameter zwischen Sortierung und Spaltenauswahl
     */
	enum PAR {
		/**
		 * The constant names are inserted with %s into the confirmation title, the confirmation
		 * message and the progress title, so renaming a constant changes the text the user sees.
		 * btnSortierungKonvertierenSelektiert also uses the constant to pick the matching pair of
		 * old and new registries.
		 */
		Sortierung,
		Spaltenauswahl
	};
	
    /*
     * Widgets
     */
    private Text _txtErgebnis;

	/**
     * Default-Konstruktor.
     */
	public ViewKonvertierungAlterParameter(){
	}
	

	//************************************************************************************************
	
	/*
	 * Methode: Button Filter-Konvertierung gedrückt
	 * Alle alte Filter werden in das neue Format übertragen
	 */
	private void btnFilterKonvertierenSelektiert() {
    	// If the user cancels the confirmation, nothing is loaded, converted or changed, and the
    	// result field keeps its previous text.
    	if (MessageDialog.openConfirm(_txtErgebnis.getShell(), 
    			"Filter-Konvertierung", 
    			"Sollen alle alte Filter in die neue Version konvertiert werden?")){
    		// The lambda below captures this builder and appends to it, so it is the only channel
    		// through which the background work reports back to the view.
    		StringBuilder txt = new StringBuilder(String.format("ERGEBNISSE DER KONVERTIERUNG:%n"));
    		_txtErgebnis.setText(txt.toString());

			IRunnableWithProgress run = monitor -> {
				
				// The monitor starts with 10 ticks and spends one on loading. setWorkRemaining
				// then sizes the rest to the number of names, so each name, whether converted or
				// skipped, consumes exactly one tick.
				SubMonitor subMonitor = SubMonitor.convert(monitor, 10);
				subMonitor.worked(1);

				AlleFilter alleFilterAlt = AlleFilter.getInstanz();
				de.inovat.buv.plugin.gtm.navigation.filter.AlleFilter alleFilterNeu = de.inovat.buv.plugin.gtm.navigation.filter.AlleFilter.getInstanz();
				
				// A load failure is only written to the report. The conversion still goes on with
				// whatever getFilterMap returns afterwards.
				try {
					alleFilterAlt.ladeAlleFilter();
				} catch (Exception e1) {
					txt.append(String.format("%n%s%n%s","Fehler beim Laden der alten Filter aufgetreten:", e1));
				}
				
				Map<String, Filter> filterMapAlt = alleFilterAlt.getFilterMap();
				List<String> listeFilterNamen = new ArrayList<String>(filterMapAlt.keySet());
				// Example: with three old filters, the remaining work becomes 3, and the three
				// worked(1) calls in the loop use it up.
				subMonitor.setWorkRemaining(listeFilterNamen.size());
				// A null comparator sorts the Strings in natural order, which is case-sensitive,
				// so upper-case names come before lower-case ones. The list and the conversion
				// both follow this order.
				listeFilterNamen.sort(null);
				
				txt.append(String.format("%nFolgende alte Filter wurden geladen:%n"));
				for (String name : listeFilterNamen) {
		    		txt.append(String.format("--- %s%n", name));
				}
				txt.append(String.format("%nDie Konvertierung wird gestartet%n%n"));

				/*
				 * einzelne Filter konvertieren
				 */
				int anz = 0;
				for (String name : listeFilterNamen) {
					subMonitor.setTaskName(name);
					txt.append(String.format("--- %s ...%n", name));

					// A filter whose name already exists in the new registry is never overwritten.
					// It is reported as skipped and still counts as one unit of progress.
					if (alleFilterNeu.getFilter(name) != null) {
						txt.append(String.format("--- --- Filter mit dem Namen existiert und wird nicht konvertiert.%n" ));
						subMonitor.worked(1);
						continue;
					}

					// The existence check above uses the map key, while the new name is taken from
					// the old filter object through getFilterName.
					Filter filterAlt = filterMapAlt.get(name);
					de.inovat.buv.plugin.gtm.navigation.filter.Filter filterNeu = new de.inovat.buv.plugin.gtm.navigation.filter.Filter();
					
					filterNeu.setName(filterAlt.getFilterName());
					
					/*
					 * Die Datenidentifikation wird, falls vorhanden, aus dem ersten Filtereintrag abgeleitet.
					 */
					Datenidentifikation datIdAlt = null;
					// Only the first filter entry is read. Further entries are not converted. With
					// no entries, null is passed on and konvertiereDatenident falls back to empty
					// type and attribute group.
					if (!filterAlt.getFilterEintraege().isEmpty()) {
						datIdAlt = filterAlt.getFilterEintraege().get(0).getDatenidentifikation();
					}
					filterNeu.setDatenident(konvertiereDatenident(datIdAlt));
					
					/*
					 * Definitionen (Spaltenname + regulärer Ausdruck)
					 */
					List<de.inovat.buv.plugin.gtm.navigation.filter.Filter.FilterDef> definitionen = new ArrayList<>();
					if (!filterAlt.getFilterEintraege().isEmpty()) {
						for (ZeilenObjekt zeile : filterAlt.getFilterEintraege().get(0).getTabellenZeilen()) {
							// Each table row of the first entry is read by position: attribute 1
							// gives the column name and attribute 2 the regular expression.
							// Attribute 0 is not used, so every row needs at least three
							// attributes.
							String spaltenName = zeile.getAttributListe()[1].toString();
							String regAusdruck = zeile.getAttributListe()[2].toString();
							definitionen.add(new de.inovat.buv.plugin.gtm.navigation.filter.Filter.FilterDef(spaltenName, regAusdruck));
						}
					}
					filterNeu.setDefinitionen(definitionen);
					
					/*
					 * Filter speichern beziehungsweise hinzufügen
					 */
					txt.append(String.format("--- --- Filter konvertiert ...%n"));
					// Only a true result from addFilter raises the counter. When it returns false,
					// the report points to the error log and the loop moves on to the next name.
					if (alleFilterNeu.addFilter(filterNeu)) {
						txt.append(String.format("--- --- Filter hinzugefügt ...%n"));
						anz++;
					} else {
						txt.append(String.format("--- --- Filter NICHT hinzugefügt (siehe ErrorLog) ...%n"));
					}

					subMonitor.worked(1);
				}
				
				/*
				 * Ende
				 */
				if (anz>0) {
					txt.append(String.format("%n%nNeue Filter <%s aus %s> sind gespeichert.%n", anz, listeFilterNamen.size()));
				} else {
					txt.append(String.format("%n%nEs wurden keine Filter konvertiert.%n"));
				}
			};
			// The report is copied into the result field after this call returns, so the field
			// shows whatever the runnable had appended by then.
			ParamUebetragungGuiVew.starteProgressMonitorDialog("Filter-Konvertierung", run);
			_txtErgebnis.setText(txt.toString());
    	}
	}

//************************************************************************************************
	

	/*
	 * Methode: Button der Sortierung- oder Spaltenauswahl-Konvertierung gedrückt
	 * Alle alte Sortierungs- oder Spaltenauswahl-Einstellungen werden in das neue 
	 * Format übertragen.
	 */
	private void btnSortierungKonvertierenSelektiert(PAR par) {
    	// One method serves both sortings and column selections. par decides which old and new
    	// singleton pair is used and which fields of the first entry are read.
    	if (MessageDialog.openConfirm(_txtErgebnis.getShell(), 
    			String.format("Konvertierung der %s-Einstellungen", par), 
    			String.format("Sollen alle alte %s-Einstellungen in die neue Version konvertiert werden?", par))){
    		StringBuilder txt = new StringBuilder(String.format("ERGEBNISSE DER KONVERTIERUNG:%n"));
    		_txtErgebnis.setText(txt.toString());

			IRunnableWithProgress run = monitor -> {
				
				SubMonitor subMonitor = SubMonitor.convert(monitor, 10);
				subMonitor.worked(1);

				// The old and new registries must be of the same kind. Both are chosen from the
				// same par value, so sortings never end up in the column-selection registry, or
				// the other way round.
				AlleSortierungen alleSortierungenAlt = par==PAR.Sortierung ? 
						AlleSortierungen.getSortierInstanz() : 
						AlleSortierungen.getSpaltenAuswahlInstanz();
				de.inovat.buv.plugin.gtm.navigation.sortierung.AlleSortierungen alleSortierungenNeu = par==PAR.Sortierung ? 
						de.inovat.buv.plugin.gtm.navigation.sortierung.AlleSortierungen.getInstanzSortierungen() : 
						de.inovat.buv.plugin.gtm.navigation.sortierung.AlleSortierungen.getInstanzSpaltenauswahl();
				
				try {
					alleSortierungenAlt.ladeAlleSortierungen();
					
				} catch (Exception e1) {
					txt.append(String.format("%n%s%n%s","Fehler beim Laden der alten Einstellungen aufgetreten:", e1));
				}
				
				Map<String, Sortierung> sortierungenMapAlt = alleSortierungenAlt.getSortierungMap();
				List<String> listeSortierungenNamen = new ArrayList<String>(sortierungenMapAlt.keySet());
				subMonitor.setWorkRemaining(listeSortierungenNamen.size());
				listeSortierungenNamen.sort(null);
				
				txt.append(String.format("%nFolgende alte Einstellungen wurden geladen:%n"));
				for (String name : listeSortierungenNamen) {
		    		txt.append(String.format("--- %s%n", name));
				}
				txt.append(String.format("%nDie Konvertierung wird gestartet%n%n"));

				/*
				 * einzelne Sortierungen/Spaltenauswahlen konvertieren
				 */
				int anz = 0;
				for (String name : listeSortierungenNamen) {
					subMonitor.setTaskName(name);
					txt.append(String.format("--- %s ...%n", name));
					
					// As with filters, an existing name in the new registry leads to a skip, never
					// to an overwrite.
					if (alleSortierungenNeu.getSortierung(name) != null) {
						txt.append(String.format("--- --- Einstellung mit dem Namen existiert und wird nicht konvertiert.%n" ));
						subMonitor.worked(1);
						continue;
					}
					
					Sortierung sortierungAlt = sortierungenMapAlt.get(name);
					de.inovat.buv.plugin.gtm.navigation.sortierung.Sortierung sortierungNeu = new de.inovat.buv.plugin.gtm.navigation.sortierung.Sortierung();
					
					sortierungNeu.setName(sortierungAlt.getSortierungName());
					
					/*
					 * Die Datenidentifikation wird, falls vorhanden, aus dem ersten Eintrag abgeleitet.
					 */
					Datenidentifikation datIdAlt = null;
					if (!sortierungAlt.getSortierungEintraege().isEmpty()) {
						datIdAlt = sortierungAlt.getSortierungEintraege().get(0).getDatenidentifikation();
					}
					sortierungNeu.setDatenident(konvertiereDatenident(datIdAlt));
					
					/*
					 * Definitionen (Spaltenname + Sortierreihenfolge)
					 */
					List<de.inovat.buv.plugin.gtm.navigation.sortierung.Sortierung.SpaltenDef> definitionen = new ArrayList<>();
					if (!sortierungAlt.getSortierungEintraege().isEmpty()) {

						// For sortings, each selected sort object gives a column name and its
						// direction. For column selections, the chosen column names come from
						// getGewaehlteZeilen, and since the old data holds no direction there,
						// every definition gets false.
						if (par==PAR.Sortierung) {
							for (SortierObjekt sortierObjekt : sortierungAlt.getSortierungEintraege().get(0).getGewaehlteSortierObj()) {
								String spaltenName = sortierObjekt.getSortierWahl();
								boolean aufsteigend = sortierObjekt.isAufsteigend();
								definitionen.add(new de.inovat.buv.plugin.gtm.navigation.sortierung.Sortierung.SpaltenDef(spaltenName, aufsteigend));
							}
							
						} else if (par==PAR.Spaltenauswahl) {
							for (String spalte : sortierungAlt.getSortierungEintraege().get(0).getGewaehlteZeilen()) {
								definitionen.add(new de.inovat.buv.plugin.gtm.navigation.sortierung.Sortierung.SpaltenDef(spalte, false));
							}
						}
					}
					sortierungNeu.setDefinitionen(definitionen);
					
					/*
					 * Einstellung speichern beziehungsweise hinzufügen
					 */
					txt.append(String.format("--- --- Einstellung konvertiert ...%n"));
					// The counter rises only when addSortierung returns true. A rejected setting
					// is reported and left out of the total.
					if (alleSortierungenNeu.addSortierung(sortierungNeu)) {
						txt.append(String.format("--- --- Einstellung hinzugefügt ...%n"));
						anz++;
					} else {
						txt.append(String.format("--- --- Einstellung NICHT hinzugefügt (siehe ErrorLog) ...%n"));
					}

					subMonitor.worked(1);
				}
				
				/*
				 * Ende
				 */
				if (anz>0) {
					txt.append(String.format("%n%nNeue Einstellungen <%s aus %s> sind gespeichert.%n", anz, listeSortierungenNamen.size()));
				} else {
					txt.append(String.format("%n%nEs wurden keine Einstellungen konvertiert.%n"));
				}
			};
			// The progress title is built from the enum name, giving for example
			// "Sortierung-Konvertierung" or "Spaltenauswahl-Konvertierung".
			ParamUebetragungGuiVew.starteProgressMonitorDialog(String.format("%s-Konvertierung", par), run);
			_txtErgebnis.setText(txt.toString());
    	}
	}
	
	
	
//************************************************************************************************
	

	/*
	 * Methode: Button Konvertieren der Tabellenverwaltungen gedrückt
	 * Alle alte Tabellenverwaltungen werden in das neue Format übertragen
	 */
	private void btnTabVewKonvertierenSelektiert() {
    	// Table managements are converted with the same confirm, progress and report steps as
    	// filters. Unlike the other conversions, they keep the full data identification and also
    	// give the object a new name.
    	if (MessageDialog.openConfirm(_txtErgebnis.getShell(), 
    			"Konvertierung der Tabellenverwaltungen", 
    			"Sollen alle alte Tabellenverwaltungen in die neue Version konvertiert werden?")){
    		StringBuilder txt = new StringBuilder(String.format("ERGEBNISSE DER KONVERTIERUNG:%n"));
    		_txtErgebnis.setText(txt.toString());

			IRunnableWithProgress run = monitor -> {
				
				SubMonitor subMonitor = SubMonitor.convert(monitor, 10);
				subMonitor.worked(1);

				AlleTabellenVerwaltungen alleTabvewAlt = AlleTabellenVerwaltungen.getTabellenVerwaltungInstanz();
				de.inovat.buv.plugin.gtm.navigation.tabellenvew.AlleTabellenVerwaltungen alleTabvewNeu = de.inovat.buv.plugin.gtm.navigation.tabellenvew.AlleTabellenVerwaltungen.getInstanz();
				
				try {
					// As with the other loads, an exception here only adds a line to the report,
					// and conversion continues with the map as it is.
					alleTabvewAlt.ladeAlleTabellenVerwaltungen();
					
				} catch (Exception e1) {
					txt.append(String.format("%n%s%n%s","Fehler beim Laden der alten Tabellenverwaltungen aufgetreten:", e1));
				}
				
				Map<String, TabellenVerwaltung> tabvewMapAlt = alleTabvewAlt.getTabellenVerwaltungMap();
				List<String> listeTabvewNamen = new ArrayList<String>(tabvewMapAlt.keySet());
				subMonitor.setWorkRemaining(listeTabvewNamen.size());
				listeTabvewNamen.sort(null);
				
				txt.append(String.format("%nFolgende alte Tabellenverwaltungen wurden geladen:%n"));
				for (String name : listeTabvewNamen) {
		    		txt.append(String.format("--- %s%n", name));
				}
				txt.append(String.format("%nDie Konvertierung wird gestartet%n%n"));

				/*
				 * einzelne TabellenVerwaltungen konvertieren
				 */
				int anz = 0;
				for (String name : listeTabvewNamen) {
					subMonitor.setTaskName(name);
					txt.append(String.format("--- %s ...%n", name));

					// The existence check uses the old name. The object is stored below under
					// nameNeu, which can differ, so the check and the stored name refer to
					// different strings.
					if (alleTabvewNeu.getTabellenVerwaltung(name) != null) {
						txt.append(String.format("--- --- Tabellenverwaltung mit dem Namen existiert und wird nicht konvertiert.%n" ));
						subMonitor.worked(1);
						continue;
					}

					TabellenVerwaltung tabvewAlt = tabvewMapAlt.get(name);
					
					/*
					 * leere Tabellenverwaltungen werden nicht gespeichert
					 */
					if (tabvewAlt.getTabellenVerwaltungsEintrag() == null 
							|| tabvewAlt.getTabellenVerwaltungsEintrag().isEmpty()) {
						// A null or empty entry list uses up its progress tick but is neither
						// added nor counted.
						txt.append(String.format("--- --- Tabellenverwaltung ist leer und wird nicht konvertiert.%n"));
						subMonitor.worked(1);
						continue;
					}

					// Only the first entry of a table management is converted. Any further entries
					// are ignored.
					TabellenVerwaltungEintrag tabEintragAlt = tabvewAlt.getTabellenVerwaltungsEintrag().get(0);
					
					// Here the complete new identification is kept, including data kind and
					// aspect. Filters and sortings keep only type and attribute group, through
					// konvertiereDatenident.
					de.inovat.buv.plugin.gtm.navigation.datenidentifikation.Datenidentifikation datIdent = 
							konvertiereDatenidentifikation(tabEintragAlt.getDatenidentifikation());
					
					// The archive query data is passed on unchanged, because the old entry already
					// holds the type used in the new version.
					ArchivanfrageDaten archivanfrageDaten = tabEintragAlt.getArchivanfrageDaten();
					
					/*
					 * Flag Änderungs- oder Fortlaufende Darstellung
					 */
					de.inovat.buv.plugin.gtm.navigation.darstellungsoptionen.Darstellungsoptionen.DatenOption datenOption =
							tabEintragAlt.isAenderungsdarstellung() ?  
									de.inovat.buv.plugin.gtm.navigation.darstellungsoptionen.Darstellungsoptionen.DatenOption.Aenderungsdarstellung :
									de.inovat.buv.plugin.gtm.navigation.darstellungsoptionen.Darstellungsoptionen.DatenOption.Fortlaufendedarstellung;

					/*
					 * Knotenauswahl: falls am Knotenauswahl-Baum selektierte Knoten existieren.
					 */
					Knotenauswahl knotenauswahl = new Knotenauswahl();
					// When no tree nodes were selected, the default-constructed Knotenauswahl is
					// kept as it is. Otherwise the selection becomes fixed, with the old node
					// list.
					if (!tabEintragAlt.getGewaehlteKnotenBaum().isEmpty()) {
						knotenauswahl.setSelektion(Knotenauswahl.Selektion.Fest);
						knotenauswahl.setListeObjekte(tabEintragAlt.getGewaehlteKnotenBaum());
					}

					/*
					 * Neuer Name: Namen, die mit "sys_typ." beginnen und sich an "_" in drei Teile zerlegen
					 * lassen, werden zu "<Teil 2>**<Teil 3>". Alle anderen Namen bekommen das Zeichen "*"
					 * als Prefix.
					 */
					String nameNeu = null;
					// Example: "sys_typ.A_B_C" splits at the first two underscores into "sys",
					// "typ.A" and "B_C", which gives "typ.A**B_C". The underscore inside
					// "sys_typ." therefore counts as the first split point.
					final String GTM_AKTION_TRENNZEICHEN = "**";
					final String GTM_AKTION_AUSSCHALTEN = "*";
					if (name.startsWith("sys_typ.")) {
						String[] ar = name.split("_", 3);
						// A name such as "sys_typ.A" splits into only two parts, so it falls
						// through and gets the "*" prefix, becoming "*sys_typ.A".
						if (ar.length == 3) {
							nameNeu = String.format("%s%s%s", ar[1], GTM_AKTION_TRENNZEICHEN, ar[2]);
						}
					}
					if (nameNeu == null) {
						nameNeu = String.format("%s%s", GTM_AKTION_AUSSCHALTEN, name);
					}
						
					// The filter, sorting and column selection names are passed on as they stand.
					// They match new settings only if those were converted, or created, under the
					// same names.
					de.inovat.buv.plugin.gtm.navigation.tabellenvew.TabellenVerwaltung tabvewNeu = new de.inovat.buv.plugin.gtm.navigation.tabellenvew.TabellenVerwaltung(
							nameNeu, 
							datIdent, 
							archivanfrageDaten, 
							new Darstellungsoptionen(
									datenOption, 
									tabEintragAlt.getFilterAuswahlName(), 
									tabEintragAlt.getSortierAuswahlName(), 
									tabEintragAlt.getSpaltenAuswahlName(), 
									tabEintragAlt.getVarAtt(), 
									tabEintragAlt.getVarTbl(),
									true,
									true),
							knotenauswahl);
					
					/*
					 * Tabellenverwaltung speichern beziehungsweise hinzufügen
					 */
					txt.append(String.format("--- --- Tabellenverwaltung konvertiert ...%n"));
					// Success is counted only when addTabellenVerwaltung returns true. Otherwise
					// the report refers to the error log.
					if (alleTabvewNeu.addTabellenVerwaltung(tabvewNeu)) {
						txt.append(String.format("--- --- Tabellenverwaltung hinzugefügt ...%n"));
						anz++;
					} else {
						txt.append(String.format("--- --- Tabellenverwaltung NICHT hinzugefügt (siehe ErrorLog) ...%n"));
					}

					subMonitor.worked(1);
				}
				
				/*
				 * Ende
				 */
				if (anz>0) {
					txt.append(String.format("%n%nNeue Tabellenverwaltungen <%s aus %s> sind gespeichert.%n", anz, listeTabvewNamen.size()));
				} else {
					txt.append(String.format("%n%nEs wurden keine Tabellenverwaltungen konvertiert.%n"));
				}
			};
			ParamUebetragungGuiVew.starteProgressMonitorDialog("Tabellenverwaltungen-Konvertierung", run);
			_txtErgebnis.setText(txt.toString());
    	}
	}
	

//************************************************************************************************
	
    /**
     * Erzeugen des GUI elements für Darstellung des Dialogs.
     */
	@Override
	public void createPartControl(Composite parent){
        /*
         * Aufbau des Dialogs
         */
		parent.setLayout(new GridLayout(1, false));

		// One outer container fills the view and holds a two-column grid, with labels on the left
		// and content on the right.
		Composite compAll = new Composite(parent, SWT.NONE);
		compAll.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		compAll.setLayout(new GridLayout(1, false));

	   Composite compSortierung = new Composite(compAll, SWT.NONE);
	   compSortierung.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
	   compSortierung.setLayout(new GridLayout(2, false));

	   Label lbInfo = new Label(compSortierung, SWT.NONE);
	   lbInfo.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false, 1, 1));
	   lbInfo.setText("Info");

	   // The info text states the rule the handlers follow: existing names in the new version are
	   // not replaced. heightHint 57 fixes its height in pixels.
	   Text txtInfo = new Text(compSortierung, SWT.BORDER | SWT.READ_ONLY | SWT.MULTI);
	   txtInfo.setText(String.format("%s%n%s%n%s%s",
			   "Alle alte Einstellungen werden in die neue Version konvertiert und zu den neuen Einstellungen hinzugefügt.",
			   "Alte Einstellungen mit Namen, die schon in der neuen Version existieren, werden nicht übernommen!",
			   "Die vor der Konvertierung geöffneten Verwaltungssichten müssen neu geöffnet werden ",
			   "(Neustart des Clients ist nicht nötig)"));
	   GridData gd_txtInfo = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
	   gd_txtInfo.heightHint = 57;
	   txtInfo.setLayoutData(gd_txtInfo);

	   /*
	    * Aktionen
	    */
	   Label lbAktionen = new Label(compSortierung, SWT.NONE);
	   lbAktionen.setText("Aktionen");
	   
	   Composite compVew = new Composite(compSortierung, SWT.NONE);
	   // A four-column grid with equal column widths, holding one column for each conversion
	   // button.
	   compVew.setLayout(new GridLayout(4, true));

	   Button btnFilterKonvertieren = new Button(compVew, SWT.NONE);
	   btnFilterKonvertieren.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
	   btnFilterKonvertieren.addSelectionListener(new SelectionAdapter() {
	   	@Override
	   	public void widgetSelected(SelectionEvent e) {
	   		btnFilterKonvertierenSelektiert();
	   	}
	   });
	   btnFilterKonvertieren.setText("Filter konvertieren");

	   Button btnSortierungKonvertieren = new Button(compVew, SWT.NONE);
	   btnSortierungKonvertieren.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
	   btnSortierungKonvertieren.addSelectionListener(new SelectionAdapter() {
		   	@Override
		   	public void widgetSelected(SelectionEvent e) {
		   		// The sorting and column-selection buttons share one handler and differ only in
		   		// the PAR value they pass.
		   		btnSortierungKonvertierenSelektiert(PAR.Sortierung);
		   	}
		   });
	   btnSortierungKonvertieren.setText("Sortierungen konvertieren");

	   Button btnSpaltenauswahlKonvertieren = new Button(compVew, SWT.NONE);
	   btnSpaltenauswahlKonvertieren.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
	   btnSpaltenauswahlKonvertieren.addSelectionListener(new SelectionAdapter() {
		   	@Override
		   	public void widgetSelected(SelectionEvent e) {
		   		btnSortierungKonvertierenSelektiert(PAR.Spaltenauswahl);
		   	}
		   });
	   btnSpaltenauswahlKonvertieren.setText("Spaltenauswahl konvertieren");


	   // This button is given no layout data, unlike the other three, so it uses the default grid
	   // data of its cell.
	   Button btnTabVewKonvertieren = new Button(compVew, SWT.NONE);
	   btnTabVewKonvertieren.addSelectionListener(new SelectionAdapter() {
		   	@Override
		   	public void widgetSelected(SelectionEvent e) {
		   		btnTabVewKonvertierenSelektiert();
		   	}
		   });
	   btnTabVewKonvertieren.setText("Tabellenverwaltungen konvertieren");
	   
	   
	   /*
	    * Ergebnis
	    */
	   Label lbErgebnis = new Label(compSortierung, SWT.NONE);
	   lbErgebnis.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false, 1, 1));
	   lbErgebnis.setText("Ergebnis");

	   // The handlers write into this field and take the shell for their dialogs from it, so it
	   // must exist before any button can act. Scroll bars are present because the report grows by
	   // several lines per converted name.
	   _txtErgebnis = new Text(compSortierung, SWT.BORDER | SWT.READ_ONLY | SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL);
	   GridData gd_txtErgebnis = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
	   gd_txtErgebnis.heightHint = 200;
	   _txtErgebnis.setLayoutData(gd_txtErgebnis);
	}


	//************************************************************************************************
	
	
	/**
	 * Konvertiert Datenidentifikation (alte Struktur) in einen Datenident der neuen Version
	 * @param datIdAlt Datenidentifikation der alten Version, kann null sein.
	 * @return Datenident der neuen Version.
	 */
	private Datenident konvertiereDatenident(Datenidentifikation datIdAlt) {
		// Only type and attribute group are carried over. Data kind and aspect from the full
		// conversion are dropped. A null input gives empty strings for both.
		de.inovat.buv.plugin.gtm.navigation.datenidentifikation.Datenidentifikation datenidentifikation = konvertiereDatenidentifikation(datIdAlt);
		return new Datenident(datenidentifikation.getTyp(), datenidentifikation.getAtg());
	}
	
	
	/**
	 * Konvertiert Datenidentifikation (alte Struktur) in das neue Format
	 * @param datIdAlt Datenidentifikation der alten Version, kann null sein.
	 * @return Datenidentifikation der neuen Version.
	 */
	private de.inovat.buv.plugin.gtm.navigation.datenidentifikation.Datenidentifikation konvertiereDatenidentifikation(Datenidentifikation datIdAlt) {
		// Defaults apply when the input is null: kind Online and empty type, attribute group and
		// aspect.
		de.inovat.buv.plugin.gtm.navigation.datenidentifikation.Datenidentifikation.Datenart datenart = de.inovat.buv.plugin.gtm.navigation.datenidentifikation.Datenidentifikation.Datenart.Online;
		String typ = "";
		String atg = "";
		String aspect = "";
		
		if (datIdAlt != null) {
			typ = datIdAlt.getObjTyp();
			atg = datIdAlt.getAtgGroup();
			aspect = datIdAlt.getAspect();
			// Only the aspect is replaced by an empty string when it is null. Type and attribute
			// group are passed on as the old object returns them.
			if (aspect == null) {
				aspect = "";
			}
			// The archive flag is checked first, so an old identification marked both as archive
			// and as configuring data becomes Archiv.
			if (datIdAlt.isArchivDaten()) {
				datenart = de.inovat.buv.plugin.gtm.navigation.datenidentifikation.Datenidentifikation.Datenart.Archiv;
			} else if (datIdAlt.isKonfigurierendeDaten()) {
				datenart = de.inovat.buv.plugin.gtm.navigation.datenidentifikation.Datenidentifikation.Datenart.Konfiguration;
			}
		}

		return new de.inovat.buv.plugin.gtm.navigation.datenidentifikation.Datenidentifikation(datenart, typ, atg, aspect);
	}

	
	//************************************************************************************************
	
	
	/**
     * Methode, um den Eingabefokus auf eine GUI-Komponente zu setzen.
     */
	@Override
	public void setFocus(){
	}
	
}
