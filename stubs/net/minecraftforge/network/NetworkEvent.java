// Forge stand-in.
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {
        /**
         * Runs the work at once on the calling thread, unlike Forge, which hands it to the main
         * game thread.
         */
        public void enqueueWork(Runnable work) { work.run(); }
        public void setPacketHandled(boolean handled) {}
    }
}
