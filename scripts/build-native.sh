#!/usr/bin/env bash
# Builds the native stand-ins (stubs/native/*.c) into the shared libraries the app loads:
# libProxyTunnelSDK, libVKProxyHost, libVKProxyHttp (com.proxy.sdk) and libTunnelProxy
# (org.proxy.tunproxy.TunnelProxyJni). Put the output directory on java.library.path.
# Usage: scripts/build-native.sh [outDir]   (default: <project>/target/native)
set -euo pipefail
ROOT=$(cd "$(dirname "$0")/.." && pwd)
OUT=${1:-$ROOT/target/native}
SRC=$ROOT/stubs/native
CC=${CC:-gcc}

if [ -z "${JAVA_HOME:-}" ]; then
  JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
fi
[ -f "$JAVA_HOME/include/jni.h" ] || { echo "jni.h not found under JAVA_HOME=$JAVA_HOME" >&2; exit 1; }

case "$(uname -s)" in
  Darwin) OS_INC=darwin; EXT=dylib ;;
  *)      OS_INC=linux;  EXT=so ;;
esac

mkdir -p "$OUT"
build() { # $1 = library name, $2 = source file
  local lib="$OUT/lib$1.$EXT" src="$SRC/$2"
  if [ ! -f "$lib" ] || [ "$src" -nt "$lib" ] || [ "$0" -nt "$lib" ]; then
    "$CC" -shared -fPIC -O2 -Wall -Wextra -std=c11 -D_POSIX_C_SOURCE=200809L \
      -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/$OS_INC" \
      -o "$lib" "$src" -lpthread
  fi
}
build ProxyTunnelSDK proxy_tunnel_sdk.c
build VKProxyHost    vk_proxy_host.c
build VKProxyHttp    vk_proxy_http.c
build TunnelProxy    tunnel_proxy.c
echo "native stand-ins in $OUT"
