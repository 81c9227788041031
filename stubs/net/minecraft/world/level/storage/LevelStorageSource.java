// Stand-in for Minecraft's LevelStorageSource.
package net.minecraft.world.level.storage;

public class LevelStorageSource {
    public static class LevelStorageAccess {
        /**
         * Returns an empty summary without reading saved level data as Minecraft does.
         */
        public LevelSummary getSummary() {
            System.out.println("getSummary");
            return new LevelSummary();
        }
    }
}
