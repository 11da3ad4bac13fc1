// Minecraft stand-in.
package net.minecraft.world.level.storage;

import net.minecraft.core.*;

public class ServerLevelData {
    private BlockPos spawn;
    public ServerLevelData(BlockPos spawn) { this.spawn = spawn; }
    public int m_6789_() { return spawn.x(); }
    public int m_6527_() { return spawn.y(); }
    public int m_6526_() { return spawn.z(); }

    /**
     * The angle is dropped.
     */
    public void m_7250_(BlockPos pos, float angle) { this.spawn = pos; }
}
