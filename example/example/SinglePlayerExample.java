// The host's part of a single-player game: loads the mod, puts a player on contaminated dirt,
// types the command that ends new-player protection, ticks the player and prints its radiation.
package example;

import com.example.radiationarea.RadiationAreaMod;
import com.example.radiationarea.block.ModBlocks;
import com.example.radiationarea.event.ModEvents;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.ModLoader;

/**
 * Builds a tiny world by hand and drives one player through it, so it needs nothing but the loaded
 * mod.
 */
public class SinglePlayerExample {
    public static void main(String[] args) throws Exception {
        // With no argument it runs 300 ticks; a non-numeric first argument makes parseInt throw
        // before the mod is loaded.
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 300;
        // Loading must come first, because ModBlocks.CONTAMINATED_DIRT.get() below only has a
        // value once the block register is filled.
        ModLoader.load(RadiationAreaMod.class, Dist.CLIENT);

        ServerLevel level = new ServerLevel(Level.f_46428_);
        // Covers the positions from (-3, 63, -3) to (3, 63, 3) with contaminated dirt, under where
        // the player is placed at x 0.5, z 0.5.
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos(-3, 63, -3), new BlockPos(3, 63, 3))) {
            level.blocks.put(pos, ModBlocks.CONTAMINATED_DIRT.get().m_49966_());
        }
        ServerPlayer player = new ServerPlayer(level, "Steve");
        player.m_7678_(0.5, 64, 0.5, 0, 0);
        level.m_7967_(player);

        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        // The radiation command only exists in this dispatcher after RegisterCommandsEvent has
        // been posted with it, so this must precede execute.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        // Runs with the player as source, so the protection change applies to Steve.
        dispatcher.execute("radiation protection off", new CommandSourceStack(player));

        for (int i = 0; i < ticks; i++) {
            player.m_8119_();
        }
        // Reads the amount back through ModEvents, which also maps it to the printed level.
        int amount = ModEvents.getRadiationAmount(player);
        System.out.println("Radiation after " + ticks + " ticks: " + amount + " (level " + ModEvents.radiationLevel(amount) + ")");
    }
}
