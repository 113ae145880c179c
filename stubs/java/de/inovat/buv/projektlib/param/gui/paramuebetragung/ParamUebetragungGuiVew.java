// Stand-in for the maker's progress dialog helper (de.inovat.buv.projektlib.param.gui), which no
// registry serves: it runs the given work in a JFace ProgressMonitorDialog.
package de.inovat.buv.projektlib.param.gui.paramuebetragung;

import de.inovat.buv.inovat.lib.debug.Log;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Hilfsfunktionen für Fortschrittsdialoge.
 */
public final class ParamUebetragungGuiVew {

	private ParamUebetragungGuiVew() {
	}

	/**
	 * Führt die Arbeit in einem Fortschrittsdialog aus und kehrt erst zurück, wenn sie beendet ist.
	 *
	 * @param titel Titel des Dialogs
	 * @param arbeit auszuführende Arbeit
	 */
	public static void starteProgressMonitorDialog(final String titel, final IRunnableWithProgress arbeit) {
		final ProgressMonitorDialog dialog = new ProgressMonitorDialog(Display.getCurrent().getActiveShell()) {
			@Override
			protected void configureShell(final Shell shell) {
				super.configureShell(shell);
				shell.setText(titel);
			}
		};
		try {
			dialog.run(true, false, arbeit);
		} catch (final InvocationTargetException | InterruptedException e) {
			Log.zeige(IStatus.ERROR, "de.inovat.buv.projektlib", String.format("%s fehlgeschlagen!", titel), e);
		}
	}
}
