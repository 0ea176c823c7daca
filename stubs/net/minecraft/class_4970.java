// Stand-in for Minecraft's BlockBehaviour, with its Properties.
package net.minecraft;

public abstract class class_4970 {
    public static class class_2251 {
        class_5321<? extends class_2248> id;
        float destroyTime, explosionResistance;
        boolean occludes = true;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_63500(class_5321<? extends class_2248> id) {
            this.id = id;
            return this;
        }

        public class_2251 method_22488() {
            this.occludes = false;
            return this;
        }

        public class_2251 method_36557(float destroyTime) {
            this.destroyTime = destroyTime;
            return this;
        }

        public class_2251 method_36558(float explosionResistance) {
            // Stored as given, while Minecraft clamps a negative resistance to zero.
            this.explosionResistance = explosionResistance;
            return this;
        }
    }
}
