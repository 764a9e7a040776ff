/*
 * Stand-in of the app's backend (API server used by com.app.vk on 127.0.0.1): the node-test
 * answerer. The catalogue's nodes point their tcp/ktcp/udp tests at this TCP and UDP echo, which
 * sends every byte straight back, as model/AccNodeTest.kt expects (icmp2udp only needs a reply).
 */
package stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

final class Echo {
    private final ServerSocket tcp;
    private final DatagramSocket udp;

    Echo(int port) throws IOException {
        InetAddress lo = InetAddress.getByName("127.0.0.1");
        tcp = new ServerSocket();
        tcp.setReuseAddress(true);
        tcp.bind(new InetSocketAddress(lo, port));
        try {
            udp = new DatagramSocket(new InetSocketAddress(lo, port));
        } catch (IOException e) {
            tcp.close();
            throw e;
        }
        daemon("echo-tcp-" + port, this::acceptLoop);
        daemon("echo-udp-" + port, this::udpLoop);
    }

    private static void daemon(String name, Runnable r) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    private void acceptLoop() {
        while (!tcp.isClosed()) {
            try {
                Socket c = tcp.accept();
                daemon("echo-tcp-conn", () -> serve(c));
            } catch (IOException closed) {
                return;
            }
        }
    }

    private static void serve(Socket c) {
        try (Socket s = c; InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream()) {
            s.setSoTimeout(30_000);
            byte[] buf = new byte[2048];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // peer closed or timed out
        }
    }

    private void udpLoop() {
        byte[] buf = new byte[2048];
        while (!udp.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                udp.receive(p);
                udp.send(new DatagramPacket(p.getData(), p.getLength(), p.getSocketAddress()));
            } catch (IOException closed) {
                if (udp.isClosed()) return;
            }
        }
    }

    void close() {
        try {
            tcp.close();
        } catch (IOException ignored) {
        }
        udp.close();
    }
}
