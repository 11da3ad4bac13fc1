// Lost Cities stand-in.
package mcjty.lostcities.api;

import net.minecraft.world.level.*;
import net.minecraftforge.eventbus.api.*;

public class LostCityEvent {
    public static class CharacteristicsEvent extends Event {
        private final WorldGenLevel world;
        private final int chunkX;
        private final int chunkZ;
        private final LostChunkCharacteristics characteristics;

        public CharacteristicsEvent(WorldGenLevel world, int chunkX, int chunkZ, LostChunkCharacteristics characteristics) {
            this.world = world;
            this.chunkX = chunkX;
            this.chunkZ = chunkZ;
            this.characteristics = characteristics;
        }

        public WorldGenLevel getWorld() { return world; }
        public int getChunkX() { return chunkX; }
        public int getChunkZ() { return chunkZ; }
        public LostChunkCharacteristics getCharacteristics() { return characteristics; }
    }
}
