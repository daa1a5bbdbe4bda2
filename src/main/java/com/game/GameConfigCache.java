/*
 * Parses the stored config JSON into a GameConfig. It also keeps an insertion-ordered map from
 * unit id to each unit section that has items.
 */
package com.game;

import kotlin.reflect.KProperty;
import com.io.JsonParser;
import com.solrenix.film.sb.data.GameConfig;
import com.solrenix.film.sb.data.ItemUnitSection;

import java.util.LinkedHashMap;

public abstract class GameConfigCache {

	public static final LinkedHashMap unitsById = new LinkedHashMap<>();


	public static GameConfig loadConfig() {
		try {
			ConfigStore configStore = ConfigStore.INSTANCE;
			KProperty property = ConfigStore.propertyDelegates[0];
			String json = (String) ConfigStore.configProperty.getValue(configStore, property);
			// Returns null when no string is stored. Any exception from reading or parsing is
			// caught and also yields null.
			return (GameConfig) (json == null ? null : JsonParser.adapter(GameConfig.class).fromJson(json));
		} catch (Exception e) {
			return null;
		}
	}

	public static void refreshUnits() {
		GameConfig loadConfig = loadConfig();
		if (loadConfig != null) {
			// The map is cleared only after a config loads, so a failed load keeps the previous
			// entries. Sections without items are skipped. A repeated id keeps its first position
			// in the map but holds the later section.
			unitsById.clear();
			for (ItemUnitSection itemUnitSection : loadConfig.getUnits()) {
				if (!itemUnitSection.getItems().isEmpty()) {
					unitsById.put(itemUnitSection.getId(), itemUnitSection);
				}
			}
		}
	}
}
