#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (called by maven-antrun-plugin, see pom.xml).
#   unpack <aar-files-dir> <dest> <classes-dir> <maven-status-dir>
#       unzip every <groupId.artifactId>.aar into <dest>/<groupId.artifactId>/ and rewrite the
#       aapt2-only <id name="x"/> shorthand in res/values*/*.xml for aapt v1. When the set of AARs
#       changed since the last run, <dest>, <classes-dir> and <maven-status-dir> are wiped first,
#       so no class of an older version survives.
#   aapt <basedir> <builddir> [framework-res.apk]
#       compile the app's res (first, it wins) with every unpacked AAR's res into
#       <builddir>/resources.ap_, write R.java for the app and every library package into
#       <builddir>/generated-sources/r and the symbol list into <builddir>/R.txt.
set -euo pipefail

unpack() {
  local src=$1 dest=$2 classes=$3 status=$4
  local stamp=$dest/.fingerprint
  mkdir -p "$src"
  local fp
  fp=$(cd "$src" && find . -maxdepth 1 -name '*.aar' | LC_ALL=C sort | xargs -r cksum)
  if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$fp" ]; then
    return 0
  fi
  rm -rf "$dest" "$classes" "$status"
  mkdir -p "$dest" "$classes"
  local aar name
  for aar in "$src"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    mkdir -p "$dest/$name"
    if command -v unzip >/dev/null; then
      unzip -q -o "$aar" -d "$dest/$name"
    else
      (cd "$dest/$name" && jar xf "$aar")
    fi
    if [ -d "$dest/$name/res" ]; then
      find "$dest/$name/res" -path '*/values*/*.xml' -exec \
        sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    fi
  done
  printf '%s' "$fp" > "$stamp"
}

run_aapt() {
  local base=$1 build=$2 framework=${3:-/usr/share/android-framework-res/framework-res.apk}
  local aars=$build/aar
  local args=(-S "$base/src/main/res")
  local pkgs=() dir pkg
  for dir in "$aars"/*/; do
    [ -d "$dir" ] || continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      args+=(-S "${dir%/}/res")
    fi
    if [ -f "$dir/AndroidManifest.xml" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
      [ -n "$pkg" ] && pkgs+=("$pkg")
    fi
  done
  local extra
  extra=$(printf '%s\n' "${pkgs[@]}" | LC_ALL=C sort -u | paste -sd: -)
  mkdir -p "$build/generated-sources/r"
  aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    "${args[@]}" \
    -A "$base/src/main/assets" \
    -I "$framework" \
    -J "$build/generated-sources/r" -F "$build/resources.ap_" \
    ${extra:+--extra-packages "$extra"} \
    --output-text-symbols "$build"
}

cmd=${1:-}
shift || true
case "$cmd" in
  unpack) unpack "$@" ;;
  aapt) run_aapt "$@" ;;
  *) echo "usage: $0 unpack <aar-files-dir> <dest> <classes-dir> <maven-status-dir> | aapt <basedir> <builddir> [framework-res.apk]" >&2; exit 2 ;;
esac
