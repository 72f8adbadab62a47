package net.minecraft;

/** Stand-in for Minecraft's VehicleMoveS2CPacket (network/packet/s2c/play/VehicleMoveS2CPacket): a vehicle's position for its rider's client. */
public class class_2692 implements class_2596<Object> {
    private final double x;
    private final double y;
    private final double z;
    private final float yaw;
    private final float pitch;

    public class_2692(class_1297 vehicle) {
        this.x = vehicle.method_23317();
        this.y = vehicle.method_23318();
        this.z = vehicle.method_23321();
        this.yaw = vehicle.method_36454();
        this.pitch = vehicle.method_36455();
    }

    @Override
    public String describe() {
        // Minecraft's packet writes these fields to a byte buffer; this stub only formats them as
        // text.
        return "vehicle_move " + class_1937.xyz(x, y, z) + " " + yaw + " " + pitch;
    }
}
