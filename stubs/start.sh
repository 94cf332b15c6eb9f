#!/usr/bin/env bash
# Starts the stand-ins: mosquitto on 127.0.0.1:1883 (mosquitto.conf) and the app's server
# stand-in on 127.0.0.1:${1:-8080}. Pids and logs go to server/target; stop.sh ends them.
set -e
cd "$(dirname "$0")"
port=${1:-8080} t=server/target
up() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }
bash stop.sh
if ! command -v mosquitto >/dev/null; then
    s=; [ "$(id -u)" = 0 ] || s=sudo
    $s apt-get update -q && $s apt-get -y install mosquitto mosquitto-clients
fi
mkdir -p "$t"
mvn -B -q -f server/pom.xml package >"$t/build.log" 2>&1 || { cat "$t/build.log"; exit 1; }
if up 1883; then echo "a broker already listens on 127.0.0.1:1883"; else
    mosquitto -c mosquitto.conf >"$t/mosquitto.log" 2>&1 & echo $! >"$t/mosquitto.pid"
fi
java -jar "$t/detection-server.jar" "$port" >"$t/server.log" 2>&1 & echo $! >"$t/server.pid"
for i in $(seq 50); do up "$port" && up 1883 && break; sleep 0.2; done
up "$port" && up 1883 && kill -0 "$(cat "$t/server.pid")" || { echo "start failed, see $t/*.log"; exit 1; }
echo "server http://127.0.0.1:$port/  broker tcp://127.0.0.1:1883"
