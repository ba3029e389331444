/*
 * Starts the chat server for the tests and the start command: Debian's prosody (package prosody), a
 * real XMPP server, run with prosody.cfg.lua beside this file on a free port of 127.0.0.1, its
 * accounts in memory. The IM account of each agent in the stub server's store ("im": jid and
 * password, handed out at login) is registered in-band, and one account for the server's own
 * pushes (push). The server stops with the JVM.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

import org.jivesoftware.smack.AccountManager;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;

public final class ChatServer {

    public static final String HOST = "127.0.0.1";

    public final int port;
    private final Process process;
    private final File data;
    private final String pushPassword = Long.toHexString(System.nanoTime());
    private XMPPConnection pushSender;

    private ChatServer(int port, Process process, File data) {
        this.port = port;
        this.process = process;
        this.data = data;
    }

    /** Null, with a note in the log, when prosody is not installed. */
    public static ChatServer start(StubApiServer store) {
        File config = new File("stubs/stubserver/prosody.cfg.lua").getAbsoluteFile();
        if (!new File("/usr/bin/prosody").canExecute()) {
            System.out.println("[chat-server] prosody is not installed (apt-get install prosody): no chat server");
            return null;
        }
        try {
            int port;
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
            File data = Files.createTempDirectory("prosody").toFile();
            ProcessBuilder builder = new ProcessBuilder("/usr/bin/prosody", "-F", "--config", config.getPath());
            builder.environment().put("XMPP_PORT", String.valueOf(port));
            builder.environment().put("XMPP_DATA", data.getPath());
            builder.redirectErrorStream(true).redirectOutput(new File(data, "console.log"));
            ChatServer server = new ChatServer(port, builder.start(), data);
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
            server.awaitPort();
            server.register(store);
            System.out.println("[chat-server] prosody at " + HOST + ":" + port);
            return server;
        } catch (IOException | XMPPException e) {
            throw new IllegalStateException("chat server did not start", e);
        }
    }

    private void awaitPort() throws IOException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            try (Socket socket = new Socket(HOST, port)) {
                return;
            } catch (IOException e) {
                if (!process.isAlive() || System.currentTimeMillis() > end) {
                    throw e;
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    throw e;
                }
            }
        }
    }

    private void register(StubApiServer store) throws XMPPException {
        XMPPConnection connection = connect();
        try {
            AccountManager accounts = new AccountManager(connection);
            for (Object record : store.table("agents")) {
                JSONObject im = ((JSONObject) record).getJSONObject("im");
                accounts.createAccount(im.getString("jid").split("@")[0], im.getString("password"));
            }
            accounts.createAccount("push", pushPassword);
        } finally {
            connection.disconnect();
        }
    }

    private XMPPConnection connect() throws XMPPException {
        ConnectionConfiguration config = new ConnectionConfiguration(HOST, port, "localhost");
        config.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
        XMPPConnection connection = new XMPPConnection(config);
        connection.connect();
        return connection;
    }

    /**
     * Sends a push as the app's server does: a chat message from the push account to user (an IM
     * user name), its body the JSON that the app's parser reads ({"type":..,"content":{..}}).
     */
    public synchronized void push(String user, String body) throws XMPPException {
        if (pushSender == null) {
            pushSender = connect();
            pushSender.login("push", pushPassword, "server");
        }
        Message message = new Message(user + "@localhost", Message.Type.chat);
        message.setBody(body);
        pushSender.sendPacket(message);
    }

    /** Stops prosody and removes its data directory. */
    public void stop() {
        process.destroy();
        try {
            process.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        for (File file : data.listFiles()) {
            file.delete();
        }
        data.delete();
    }
}
