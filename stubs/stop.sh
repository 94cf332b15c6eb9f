#!/usr/bin/env bash
# Stops what start.sh started, by the pids it wrote under server/target.
cd "$(dirname "$0")/server/target" 2>/dev/null || exit 0
for f in server.pid mosquitto.pid; do
    [ -f "$f" ] || continue
    p=$(cat "$f"); kill "$p" 2>/dev/null
    for i in $(seq 50); do kill -0 "$p" 2>/dev/null || break; sleep 0.1; done
    rm -f "$f"
done
exit 0
