package com.terraformersmc.terraform.boat.api.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import net.minecraft.class_2960;

/** Stand-in for Terraform API's TerraformBoatClientHelper: records each boat's model layer registration. */
public final class TerraformBoatClientHelper {
    // Per boat id: the client registered the boat's model layers (plain and chest, raft or boat shaped).

    /** One registerModelLayers call. */
    public record ModelLayers(class_2960 boatId, boolean raft) {
    }

    private static final List<ModelLayers> REGISTERED = new ArrayList<>();

    private TerraformBoatClientHelper() {
    }

    public static synchronized void registerModelLayers(class_2960 boatId, boolean raft) {
        REGISTERED.add(new ModelLayers(Objects.requireNonNull(boatId, "boatId"), raft));
    }

    /** Stand-in only: the calls so far, in order. */
    public static synchronized List<ModelLayers> registered() {
        return Collections.unmodifiableList(new ArrayList<>(REGISTERED));
    }
}
