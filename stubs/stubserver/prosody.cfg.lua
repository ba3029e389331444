-- The chat server of the tests and the start command: Debian's prosody (a real XMPP server, not a
-- stand-in), started by stubserver.ChatServer with XMPP_PORT (a free port) and XMPP_DATA (a fresh
-- directory). Set up for the app's Smack 3.2.1: plain c2s with PLAIN auth, accounts in memory,
-- registered in-band for each seeded agent.
run_as_root = true
daemonize = false
pidfile = ENV_XMPP_DATA .. "/prosody.pid"
data_path = ENV_XMPP_DATA
certificates = ENV_XMPP_DATA
log = { info = ENV_XMPP_DATA .. "/prosody.log" }
c2s_ports = { tonumber(ENV_XMPP_PORT) }
c2s_interfaces = { "127.0.0.1" }
s2s_ports = {}
modules_enabled = { "roster"; "saslauth"; "disco"; "ping"; "register"; "offline"; "posix" }
storage = "memory"
authentication = "internal_plain"
c2s_require_encryption = false
allow_unencrypted_plain_auth = true
allow_registration = true

VirtualHost "localhost"
