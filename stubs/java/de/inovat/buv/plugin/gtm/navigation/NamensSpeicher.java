// Part of the stand-in for the GTM navigation's new settings stores, which no registry serves: keeps
// the settings of one store in memory, keyed by name.
package de.inovat.buv.plugin.gtm.navigation;

import de.inovat.buv.inovat.lib.debug.Log;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;

/**
 * Speicher für Einstellungen einer Art, nach Namen geordnet.
 *
 * @param <T> Art der Einstellung
 */
public final class NamensSpeicher<T> {

	private final String			_art;

	private final Map<String, T>	_einstellungen	= new HashMap<>();

	/**
	 * @param art Art der Einstellungen für Meldungen, z.B. "Filter"
	 */
	public NamensSpeicher(final String art) {
		_art = art;
	}

	/**
	 * @param name Name der Einstellung
	 * @return die gespeicherte Einstellung oder null
	 */
	public synchronized T hole(final String name) {
		return _einstellungen.get(name);
	}

	/**
	 * Speichert die Einstellung, wenn ihr Name noch frei ist.
	 *
	 * @param name Name der Einstellung
	 * @param einstellung die Einstellung
	 * @return true, wenn sie gespeichert wurde, false, wenn der Name vergeben ist
	 */
	public synchronized boolean fuegeHinzu(final String name, final T einstellung) {
		if (_einstellungen.containsKey(name)) {
			Log.zeige(IStatus.WARNING, "de.inovat.buv.plugin.gtm.navigation",
					String.format("%s <%s> existiert bereits und wird nicht gespeichert!", _art, name), null);
			return false;
		}
		_einstellungen.put(name, einstellung);
		return true;
	}
}
