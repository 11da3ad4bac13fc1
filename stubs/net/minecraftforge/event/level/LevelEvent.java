// Forge stand-in.
package net.minecraftforge.event.level;

import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraftforge.eventbus.api.*;

public class LevelEvent extends Event {
    private final Level level;
    public LevelEvent(Level level) { this.level = level; }
    /**
     * Returns Level here, whereas Forge's getLevel returns a LevelAccessor.
     */
    public Level getLevel() { return level; }

    public static class Load extends LevelEvent {
        public Load(Level level) { super(level); }
    }

    public static class CreateSpawnPosition extends LevelEvent {
        private final ServerLevelData settings;

        public CreateSpawnPosition(Level level, ServerLevelData settings) {
            super(level);
            this.settings = settings;
        }

        public ServerLevelData getSettings() { return settings; }
    }
}
