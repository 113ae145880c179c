// Stand-in for the maker's log library (de.inovat.buv.inovat.lib.debug), which no registry serves:
// it writes each entry to standard error instead of the Eclipse error log.
package de.inovat.buv.inovat.lib.debug;

/**
 * Protokolliert Meldungen auf der Standardfehlerausgabe.
 */
public final class Log {

	private Log() {
	}

	/**
	 * Schreibt eine Meldung mit Stufe, Plug-in-Kennung, Text und Ausnahme.
	 *
	 * @param stufe Schweregrad der Meldung, wie in IStatus
	 * @param pluginId Kennung des meldenden Plug-ins
	 * @param text Text der Meldung
	 * @param ausnahme Ausnahme zur Meldung, kann null sein
	 */
	public static void zeige(final int stufe, final String pluginId, final String text, final Throwable ausnahme) {
		System.err.println(String.format("[%d] %s: %s", stufe, pluginId, text));
		if (ausnahme != null) {
			ausnahme.printStackTrace();
		}
	}
}
