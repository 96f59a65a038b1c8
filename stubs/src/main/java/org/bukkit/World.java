// Stands in for Bukkit's World: block types by coordinates.
package org.bukkit;

import java.util.HashMap;
import java.util.List;

public class World extends HashMap<List<Integer>, Material> {
}
