// Stand-in for the Eclipse workbench, which loads the view in the real client and is not rebuilt
// here: it opens the view in a plain SWT window.
package werkbank;

import evnero.konvertierung.ViewKonvertierungAlterParameter;

import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Öffnet die Sicht zur Konvertierung alter Parameter in einem Fenster.
 */
public final class Werkbank {

	private Werkbank() {
	}

	public static void main(final String[] args) {
		final Display display = new Display();
		final Shell shell = new Shell(display);
		shell.setText("Konvertierung alter Parameter");
		shell.setLayout(new FillLayout());
		final ViewKonvertierungAlterParameter view = new ViewKonvertierungAlterParameter();
		view.createPartControl(shell);
		view.setFocus();
		shell.pack();
		shell.open();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		display.dispose();
	}
}
