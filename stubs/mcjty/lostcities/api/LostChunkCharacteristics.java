// Lost Cities stand-in.
package mcjty.lostcities.api;

public class LostChunkCharacteristics {
    public boolean isCity;
    public boolean couldHaveBuilding;
}
