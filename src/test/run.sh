set -e
mvn -q package dependency:build-classpath -Dmdep.outputFile=target/classpath
cp=$(cat target/classpath); d=target/t; rm -rf $d; mkdir -p $d/plugins; cp target/bungeehub-1.0.0.jar $d/plugins; cd $d
w() { for i in $(seq 60); do grep -q "$1" out 2>/dev/null && break; sleep 1; done; }
{ printf 'alice hub\nbob leave\nalice bhub\nconsole hub\nalice hub x\nalice bhub reload\nconsole bhub foo\n'
  w 'Enabled plugin'; echo 'lobby: games' > plugins/BungeeHub/config.yml; echo 'console bhub reload'; echo 'alice lobby'
  w 'alice connect games'; echo 'lobby: [' > plugins/BungeeHub/config.yml; echo 'console bhub reload'; echo 'bob hub'
} | java -Dperms=bungeehub.command.hub,bungeehub.command.bhub -cp "$cp" ../../stubs/Proxy.java > out 2>&1
p=0; f=0
c() { if grep -q "$1" out; then p=$((p+1)); else f=$((f+1)); echo "FAIL: $1"; fi; }
c 'alice connect lobby'
c 'bob connect lobby'
c 'alice sendMessage.*/bhub reload.*Reload'
c 'alice connect games'
c 'console sendMessage.*from console'
c 'alice sendMessage.*Usage'
c 'alice sendMessage.*not have permission'
c 'console sendMessage.*Incorrect usage'
c 'bob connect games'
c 'Error occurred'
[ $(grep -c 'was reloaded' out) = 1 ] && p=$((p+1)) || { f=$((f+1)); echo 'FAIL: reloaded after error'; }
echo "$p passed, $f failed"; [ $f = 0 ]
