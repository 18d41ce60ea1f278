#!/usr/bin/env bash
# The README's commands: `bash run.sh test` builds the app and runs its tests; `bash run.sh start`
# starts it under Robolectric and prints what the screen shows. Both first start the stand-in of
# the app's server (stubs/server) on 127.0.0.1:80 and :443 (as root) and stop it when done.
set -eu
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update && apt-get install -y aapt android-framework-res
fi
dir=target/stub-server
mkdir -p "$dir"
if [ ! -f "$dir/keystore.p12" ]; then
    keytool -genkeypair -alias appserver -keyalg RSA -keysize 2048 -validity 3650 \
        -dname CN=www.appserver.example -ext san=dns:www.appserver.example \
        -storetype PKCS12 -keystore "$dir/keystore.p12" -storepass stubpass -keypass stubpass
fi
rm -rf "$dir/update" && cp -r stubs/server/update "$dir/update"
java stubs/server/AppServer.java "$dir/update" "$dir/keystore.p12" stubpass >"$dir/server.log" 2>&1 &
server=$!
trap 'kill $server' EXIT
for _ in $(seq 100); do
    grep -q serving "$dir/server.log" && break
    kill -0 $server 2>/dev/null || { cat "$dir/server.log"; exit 1; }
    sleep 0.2
done
case "${1:-test}" in
    test) mvn -B test ;;
    start) mvn -B -q test-compile exec:exec ;;
    *) echo "usage: bash run.sh [test|start]" >&2; exit 2 ;;
esac
