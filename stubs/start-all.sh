#!/usr/bin/env bash
# Starts every stand-in the app talks to on this machine, with fresh data; see README.md.
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
bash "$here/supabase/start.sh" --reset
