#!/usr/bin/env bash
# Local stand-in for Supabase written for this project: stops the stand-in server and its
# PostgreSQL cluster started by start.sh. The data stays; start.sh --reset reloads it.
set -uo pipefail

STATE="${GARVELOR_STUB_HOME:-/tmp/garvelor-stub}"
PG_BIN=/usr/lib/postgresql/15/bin
PGDATA="$STATE/pgdata"

if [ -f "$STATE/server.pid" ]; then
  pid=$(cat "$STATE/server.pid")
  if kill -0 "$pid" 2>/dev/null && grep -q supabase-stand-in "/proc/$pid/cmdline" 2>/dev/null; then
    kill "$pid"
    for _ in $(seq 1 20); do kill -0 "$pid" 2>/dev/null || break; sleep 0.25; done
    kill -0 "$pid" 2>/dev/null && kill -9 "$pid"
    echo "stand-in server stopped (pid $pid)"
  fi
  rm -f "$STATE/server.pid"
fi

if [ -s "$PGDATA/postmaster.pid" ]; then
  if [ "$(id -u)" = 0 ]; then
    runuser -u postgres -- "$PG_BIN/pg_ctl" -D "$PGDATA" -m fast -w stop >/dev/null && echo "PostgreSQL stopped"
  else
    "$PG_BIN/pg_ctl" -D "$PGDATA" -m fast -w stop >/dev/null && echo "PostgreSQL stopped"
  fi
fi
exit 0
