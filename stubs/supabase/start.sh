#!/usr/bin/env bash
# Local stand-in for Supabase written for this project: starts PostgreSQL 15 (its own cluster, on
# 127.0.0.1 only) with auth.sql (what Supabase itself provides), src/main/sql/schema.sql, seed.sql and
# upstream.sql (the data of the replacements for the app's outside sources), then the stand-in server,
# and waits until it answers. Idempotent: does nothing when the server already answers.
#   start.sh           start what is not running (first start loads schema and seed)
#   start.sh --reset   drop and reload schema, seed and stored files (starts what is missing)
# Settings: GARVELOR_STUB_HOME (/tmp/garvelor-stub), GARVELOR_STUB_PORT (54321),
# GARVELOR_STUB_PG_PORT (54322), GARVELOR_STUB_JWT_SECRET (see README.md).
set -euo pipefail

HERE="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
ROOT="$(cd "$HERE/../.." && pwd)"
STATE="${GARVELOR_STUB_HOME:-/tmp/garvelor-stub}"
PORT="${GARVELOR_STUB_PORT:-54321}"
PG_PORT="${GARVELOR_STUB_PG_PORT:-54322}"
PG_BIN=/usr/lib/postgresql/15/bin
PGDATA="$STATE/pgdata"
DB=garvelor
JAR="$HERE/target/supabase-stand-in.jar"
RESET=0
[ "${1:-}" = "--reset" ] && RESET=1

answering() { curl -fsS -m 2 "http://127.0.0.1:$PORT/__test/health" >/dev/null 2>&1; }
as_pg() { if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$@"; else "$@"; fi; }
psql_db() { PGOPTIONS='-c client_min_messages=warning' "$PG_BIN/psql" -X -q -v ON_ERROR_STOP=1 -h 127.0.0.1 -p "$PG_PORT" -U postgres "$@"; }

if answering && [ $RESET = 0 ]; then
  echo "Supabase stand-in already running on http://127.0.0.1:$PORT"
  exit 0
fi

# PostgreSQL 15 binaries (Debian)
if [ ! -x "$PG_BIN/postgres" ]; then
  if [ "$(id -u)" != 0 ]; then echo "PostgreSQL 15 is missing: run apt-get install -y postgresql as root" >&2; exit 1; fi
  DEBIAN_FRONTEND=noninteractive apt-get install -y postgresql >/dev/null \
    || { apt-get update >/dev/null && DEBIAN_FRONTEND=noninteractive apt-get install -y postgresql >/dev/null; }
fi

mkdir -p "$STATE/storage"
chmod 755 "$STATE"
if [ ! -s "$PGDATA/PG_VERSION" ]; then
  mkdir -p "$PGDATA"
  [ "$(id -u)" = 0 ] && chown postgres: "$PGDATA"
  chmod 700 "$PGDATA"
  as_pg "$PG_BIN/initdb" -D "$PGDATA" -U postgres --auth=trust -E UTF8 --no-locale >"$STATE/initdb.log"
fi
if ! "$PG_BIN/pg_isready" -q -h 127.0.0.1 -p "$PG_PORT"; then
  [ "$(id -u)" = 0 ] && touch "$STATE/postgres.log" && chown postgres: "$STATE/postgres.log"
  as_pg "$PG_BIN/pg_ctl" -D "$PGDATA" -l "$STATE/postgres.log" -w -t 60 start \
    -o "-p $PG_PORT -c listen_addresses=127.0.0.1 -c unix_socket_directories='$PGDATA' -c timezone=UTC" >/dev/null
fi

# database: schema and seed on first start or reset
has_db=$(psql_db -d postgres -tA -c "select 1 from pg_database where datname = '$DB'")
if [ "$has_db" != 1 ] || [ $RESET = 1 ]; then
  psql_db -d postgres -c "drop database if exists $DB with (force)" -c "create database $DB"
  psql_db -d "$DB" -f "$HERE/auth.sql"
  psql_db -d "$DB" -f "$ROOT/src/main/sql/schema.sql"
  psql_db -d "$DB" -f "$HERE/seed.sql"
  psql_db -d "$DB" -f "$HERE/upstream.sql"
  find "$STATE/storage" -mindepth 1 -delete
  cp -R "$HERE/seed-storage/." "$STATE/storage/"
  echo "database $DB loaded (auth.sql, schema.sql, seed.sql, upstream.sql)"
fi

# build the jar when it is missing or older than its sources
if [ ! -f "$JAR" ] || [ -n "$(find "$HERE/src" "$HERE/pom.xml" -newer "$JAR" -print -quit)" ]; then
  mvn -q -B -f "$HERE/pom.xml" package -DskipTests >"$STATE/build.log" 2>&1 \
    || { cat "$STATE/build.log" >&2; echo "build failed" >&2; exit 1; }
fi

# the server runs a copy of the jar, so a rebuild never changes the classes under a running server
RUN_JAR="$STATE/supabase-stand-in.jar"
if answering; then   # a reset with the server up
  if cmp -s "$JAR" "$RUN_JAR"; then   # same build: let it reread the catalog
    curl -fsS -m 5 -X POST "http://127.0.0.1:$PORT/__test/reload" >/dev/null
    echo "Supabase stand-in reset on http://127.0.0.1:$PORT"
    exit 0
  fi
  # an older build: stop the server start.sh started (as stop.sh does), then start the new one
  pid=$(cat "$STATE/server.pid" 2>/dev/null || true)
  if [ -n "$pid" ] && grep -q supabase-stand-in "/proc/$pid/cmdline" 2>/dev/null; then
    kill "$pid"
    for _ in $(seq 1 20); do kill -0 "$pid" 2>/dev/null || break; sleep 0.25; done
    kill -0 "$pid" 2>/dev/null && kill -9 "$pid"
  fi
  if answering; then echo "port $PORT answers, but not from a server start.sh started; stop it first" >&2; exit 1; fi
fi
cp "$JAR" "$RUN_JAR"

export GARVELOR_STUB_PORT="$PORT"
export GARVELOR_STUB_DB_URL="jdbc:postgresql://127.0.0.1:$PG_PORT/$DB"
export GARVELOR_STUB_STORAGE="$STATE/storage"
export GARVELOR_STUB_LOG="$STATE/requests.log"
nohup java -jar "$RUN_JAR" >"$STATE/server.log" 2>&1 </dev/null &
echo $! >"$STATE/server.pid"
for _ in $(seq 1 60); do
  if answering; then
    echo "Supabase stand-in running on http://127.0.0.1:$PORT (pid $(cat "$STATE/server.pid"), log $STATE/requests.log)"
    exit 0
  fi
  if ! kill -0 "$(cat "$STATE/server.pid")" 2>/dev/null; then break; fi
  sleep 0.5
done
echo "Supabase stand-in did not start; see $STATE/server.log" >&2
tail -20 "$STATE/server.log" >&2 || true
exit 1
