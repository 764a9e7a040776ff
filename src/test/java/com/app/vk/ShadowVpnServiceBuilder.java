package com.app.vk;

import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of VpnService.Builder, which Robolectric leaves to the device (its address parsing and the
 * system's VPN manager): it keeps the interface's settings, checks allowed apps against the installed packages as
 * the system does, and establish() hands back a descriptor on a file that stands for the tun device.
 */
@Implements(VpnService.Builder.class)
public class ShadowVpnServiceBuilder {
    /**
     * Static and volatile: establish() may run on the service's thread while the test thread reads
     * this. It is not cleared between tests.
     */
    public static volatile ShadowVpnServiceBuilder established;
    public final List<String> addresses = new ArrayList<>();
    public final List<String> routes = new ArrayList<>();
    public final List<String> dnsServers = new ArrayList<>();
    public final List<String> allowedApps = new ArrayList<>();

    @RealObject
    private VpnService.Builder real;

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        addresses.add(address + "/" + prefixLength);
        return real;
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        routes.add(address + "/" + prefixLength);
        return real;
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        dnsServers.add(address);
        return real;
    }

    @Implementation
    protected VpnService.Builder addAllowedApplication(String packageName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException for a package that is not installed, before anything is
        // recorded. Tests call installGame first for this reason.
        RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
        allowedApps.add(packageName);
        return real;
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws Exception {
        // A temporary file, removed at JVM exit, serves as the tun device. The descriptor opens it
        // read-write.
        File tun = File.createTempFile("tun", null);
        tun.deleteOnExit();
        established = this;
        return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE);
    }
}
