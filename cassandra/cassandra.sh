#!/usr/bin/env bash
# Starts or stops a single-node Cassandra 5.0 on 127.0.0.1:9042, with its data under cassandra/data.
#   cassandra/cassandra.sh start   returns once the server accepts CQL connections
#   cassandra/cassandra.sh stop
set -euo pipefail
cd "$(dirname "$0")"
here=$(pwd)
data=$here/data
pidfile=$data/cassandra.pid

case "${1:-}" in
start)
    if [ -f "$pidfile" ] && kill -0 "$(cat "$pidfile")" 2>/dev/null; then
        echo "Cassandra already runs (pid $(cat "$pidfile"))"; exit 0
    fi
    [ -s cp.txt ] || mvn -B -q -ntp dependency:build-classpath -Dmdep.outputFile=cp.txt
    mkdir -p "$data/tmp"
    java @jvm17.options -cp "$(cat cp.txt)" \
        -Dcassandra.config="file://$here/cassandra.yaml" -Dcassandra.storagedir="$data" \
        -Dlogback.configurationFile="$here/../src/test/resources/logback.xml" \
        -Djava.io.tmpdir="$data/tmp" -Djna.tmpdir="$data/tmp" \
        org.apache.cassandra.service.CassandraDaemon > "$data/cassandra.log" 2>&1 &
    echo $! > "$pidfile"
    for _ in $(seq 1 240); do
        if grep -q "Startup complete" "$data/cassandra.log"; then
            echo "Cassandra started (pid $(cat "$pidfile"))"; exit 0
        fi
        if ! kill -0 "$(cat "$pidfile")" 2>/dev/null; then break; fi
        sleep 0.5
    done
    tail -n 40 "$data/cassandra.log"
    echo "Cassandra did not start" >&2; exit 1
    ;;
stop)
    [ -f "$pidfile" ] || exit 0
    pid=$(cat "$pidfile")
    kill "$pid" 2>/dev/null || true
    while kill -0 "$pid" 2>/dev/null; do sleep 0.2; done
    rm -f "$pidfile"
    echo "Cassandra stopped"
    ;;
*)
    echo "usage: $0 start|stop" >&2; exit 2
    ;;
esac
