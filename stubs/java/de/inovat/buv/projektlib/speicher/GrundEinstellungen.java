// Stand-in for the maker's settings store (de.inovat.buv.projektlib.speicher), which no registry
// serves: each parameter is one file "<parameter id>.xml" in the folder named by the system property
// "grundeinstellungen.verzeichnis".
package de.inovat.buv.projektlib.speicher;

import de.inovat.buv.inovat.lib.debug.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.core.runtime.IStatus;

/**
 * Liest die für alle Benutzer gespeicherten Parameter.
 */
public final class GrundEinstellungen {

	/**
	 * Systemeigenschaft mit dem Ordner der Parameterdateien.
	 */
	public static final String	EIGENSCHAFT_VERZEICHNIS	= "grundeinstellungen.verzeichnis";

	/**
	 * Die Werte werden wie im alten Speicher mit <code>windows-1252</code> gelesen.
	 */
	private static final Charset	KODIERUNG				= Charset.forName("windows-1252");

	private GrundEinstellungen() {
	}

	/**
	 * Liefert den gespeicherten Wert eines Parameters.
	 *
	 * @param parameterId Kennung des Parameters
	 * @return den Wert oder null, wenn keiner gespeichert ist
	 */
	public static String ermittleParameterWertFuerAlleBenutzer(final String parameterId) {
		final String verzeichnis = System.getProperty(EIGENSCHAFT_VERZEICHNIS);
		if (verzeichnis == null) {
			return null;
		}
		final Path datei = Path.of(verzeichnis, parameterId + ".xml");
		if (!Files.isRegularFile(datei)) {
			return null;
		}
		try {
			return new String(Files.readAllBytes(datei), KODIERUNG);
		} catch (final IOException e) {
			Log.zeige(IStatus.ERROR, "de.inovat.buv.projektlib", String.format("Parameter <%s> kann nicht gelesen werden!", parameterId), e);
			return null;
		}
	}
}
