package com.app.vk.router;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of VpnService.Builder that Robolectric leaves to the device (address parsing through the
 * platform's libcore, and the system's VPN manager): it keeps the addresses it is given, takes DNS servers, and
 * establish() hands back a descriptor on a file that stands for the tun device.
 */
@Implements(VpnService.Builder.class)
public class ShadowVpnBuilder {
    static volatile ShadowVpnBuilder established;
    final List<String> addresses = new ArrayList<>();

    @RealObject
    private VpnService.Builder real;

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        addresses.add(address + "/" + prefixLength);
        return real;
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        return real;
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws Exception {
        File tun = File.createTempFile("tun", null);
        tun.deleteOnExit();
        established = this;
        return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE);
    }
}
