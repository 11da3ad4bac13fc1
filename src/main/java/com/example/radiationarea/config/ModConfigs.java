/*
 * Builds two Forge config specifications once, in the static initializer, and pairs each with a
 * holder object whose fields are the live config values. The server holder carries a list of extra
 * item IDs that count as radiation protection. The client holder carries the two HUD offsets. Code
 * reads values through SERVER and CLIENT, and SERVER_SPEC and CLIENT_SPEC are the built
 * specifications that match those holders.
 */
package com.example.radiationarea.config;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class ModConfigs {
    public static final ForgeConfigSpec SERVER_SPEC;
    public static final Server SERVER;
    public static final ForgeConfigSpec CLIENT_SPEC;
    public static final Client CLIENT;

    static {
        // configure runs the holder's constructor against a fresh builder and returns the filled
        // holder with the finished spec, so each holder and its spec always describe the same
        // entries.
        Pair<Server, ForgeConfigSpec> serverPair = new ForgeConfigSpec.Builder().configure(Server::new);
        SERVER = serverPair.getLeft();
        SERVER_SPEC = serverPair.getRight();

        Pair<Client, ForgeConfigSpec> clientPair = new ForgeConfigSpec.Builder().configure(Client::new);
        CLIENT = clientPair.getLeft();
        CLIENT_SPEC = clientPair.getRight();
    }

    public static class Server {
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> radiationSuitItems;

        Server(ForgeConfigSpec.Builder builder) {
            builder.comment("Server configuration settings for Radiation Area mod")
                   .push("server");
            
            // The validator admits only String elements, and the default is an empty list, so
            // until the config is edited no extra item IDs are listed.
            this.radiationSuitItems = builder
                    .comment("List of additional item IDs that provide radiation protection. ",
                            "Note: Items from Zombie Extansion mod are supported by default and don't need to be added here.",
                            "Format: modid:item_name",
                            "Example: example_mod:radiation_helmet")
                    .defineList("radiationSuitItems", List.of(), obj -> obj instanceof String);
            
            builder.pop();
        }
    }

    public static class Client {
        public final ForgeConfigSpec.IntValue hudX;
        public final ForgeConfigSpec.IntValue hudY;

        Client(ForgeConfigSpec.Builder builder) {
            builder.comment("Client HUD settings for Radiation Area mod")
                   .push("hud");
            
            // hud_x defaults to 242 within -500..500, and hud_y defaults to -65 within -300..0, so
            // the vertical offset from the bottom edge can never be positive.
            this.hudX = builder
                    .comment("Horizontal offset from the center of the screen")
                    .defineInRange("hud_x", 242, -500, 500);
            
            this.hudY = builder
                    .comment("Vertical offset from the bottom of the screen")
                    .defineInRange("hud_y", -65, -300, 0);
            
            builder.pop();
        }
    }
}
