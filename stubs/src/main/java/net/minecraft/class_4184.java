package net.minecraft;

/**
 * Stand-in for Minecraft's Camera (client/render/Camera): placed each frame at the focused
 * entity's eyes looking along its rotation (third person: 4 blocks behind), and asked what fluid
 * it is in.
 */
public class class_4184 {
    private boolean ready;
    private class_1922 area;
    private class_1297 focusedEntity;
    private boolean thirdPerson;
    private class_243 pos = class_243.field_1353;
    private float yaw;
    private float pitch;

    /**
     * Unlike the game's Camera, yaw ignores tickDelta, the eye position is not interpolated, and
     * third person backs off a fixed 4 blocks without clipping against blocks.
     */
    public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) { // update
        this.ready = true;
        this.area = area;
        this.focusedEntity = focusedEntity;
        this.thirdPerson = thirdPerson;
        float entityYaw = focusedEntity.method_36454();
        float entityPitch = focusedEntity.method_5695(tickDelta);
        method_19325(inverseView ? entityYaw + 180.0F : entityYaw, inverseView ? -entityPitch : entityPitch);
        method_19322(new class_243(focusedEntity.method_23317(), focusedEntity.method_23320(), focusedEntity.method_23321()));
        if (thirdPerson) {
            double yawRad = Math.toRadians(yaw);
            double pitchRad = Math.toRadians(pitch);
            double lookX = -Math.sin(yawRad) * Math.cos(pitchRad);
            double lookY = -Math.sin(pitchRad);
            double lookZ = Math.cos(yawRad) * Math.cos(pitchRad);
            method_19322(pos.method_1031(-lookX * 4.0, -lookY * 4.0, -lookZ * 4.0));
        }
    }

    protected void method_19322(class_243 pos) { // setPos
        this.pos = pos;
    }

    protected void method_19325(float yaw, float pitch) { // setRotation
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public float method_19330() { // getYaw
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public class_243 getPos() {
        return pos;
    }

    public boolean isThirdPerson() {
        return thirdPerson;
    }

    public boolean isReady() {
        return ready;
    }

    public class_1297 method_19331() { // getFocusedEntity
        return focusedEntity;
    }

    /** The fluid at the camera: water (the water tag), lava, or none. */
    public class_5636 method_19334() { // getSubmersionType
        if (!ready || area == null) {
            return class_5636.field_27888;
        }
        // Unlike the game's Camera, only the fluid in the camera's block is checked, not the
        // camera's height against the fluid surface, and powder snow is never reported.
        class_2338 blockPos = class_2338.method_49637(pos.field_1352, pos.field_1351, pos.field_1350);
        class_3610 fluidState = area.method_8316(blockPos);
        class_3611 fluid = fluidState == null ? null : fluidState.method_15772();
        if (fluid == null) {
            return class_5636.field_27888;
        }
        class_2960 id = class_7923.field_41173.getId(fluid);
        if (id == null || id.getPath().equals("empty")) {
            return class_5636.field_27888;
        }
        if (class_3486.field_15517 != null && class_3486.field_15517.contains(id)) {
            return class_5636.WATER;
        }
        if (id.getPath().equals("lava") || id.getPath().equals("flowing_lava")) {
            return class_5636.LAVA;
        }
        return class_5636.field_27888;
    }
}
