#!/usr/bin/env bash
# Android resource step for the Maven build (run by maven-antrun-plugin in generate-sources).
# 1. unpacks the AARs that maven-dependency-plugin copied:
#      target/aar-files/main/*.aar (compile+runtime scope) -> target/aar/main/<artifactId>-<version>/
#      target/aar-files/test/*.aar (all scopes; only the test-only ones are unpacked) -> target/aar/test/<name>/
# 2. patches two constructs in the *copied* library resources that Android 10's aapt rejects
# 3. runs aapt: R.java for the app package and every AAR package -> target/generated-sources/r
#               resource apk (resources.arsc, compiled xml, manifest) -> target/aapt/resources.ap_
# Usage: android-res.sh <basedir> <build-dir>      env: JAR (the JDK's jar tool), AAPT, FRAMEWORK_RES
set -euo pipefail
BASEDIR=$1; TARGET=$2
JAR=${JAR:-jar}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$TARGET/aar"; mkdir -p "$TARGET/aar/main" "$TARGET/aar/test"
shopt -s nullglob
for f in "$TARGET"/aar-files/main/*.aar; do
  d="$TARGET/aar/main/$(basename "$f" .aar)"
  mkdir -p "$d" && (cd "$d" && "$JAR" xf "$f")
done
for f in "$TARGET"/aar-files/test/*.aar; do
  [ -e "$TARGET/aar-files/main/$(basename "$f")" ] && continue
  d="$TARGET/aar/test/$(basename "$f" .aar)"
  mkdir -p "$d" && (cd "$d" && "$JAR" xf "$f")
done

# aapt (v1) rejects <id name="x"/> (savedstate >= 1.1, lifecycle-viewmodel >= 2.3) and
# an android:* attr reference that carries a format inside a declare-styleable (constraintlayout 2.1).
for v in "$TARGET"/aar/*/*/res/values*/*.xml; do
  sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    "$v"
done
# nor a forward reference to an id that is declared later in the same layout (material 1.4)
for v in "$TARGET"/aar/*/*/res/layout*/*.xml; do
  sed -i -E 's#="@id/#="@+id/#g' "$v"
done

res_args=(-S "$BASEDIR/src/main/res")
pkgs=()
for aar in "$TARGET"/aar/main/*/ "$TARGET"/aar/test/*/; do
  aar=${aar%/}
  [ -f "$aar/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  # the old support library (classes for Glide 3 and SmartRefreshLayout): no resources
  case "$pkg" in android.support.*) continue ;; esac
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
    pkgs+=("$pkg")
  elif [ -s "$aar/R.txt" ]; then
    pkgs+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

GEN=$TARGET/generated-sources/r
OUT=$TARGET/aapt
rm -rf "$GEN" "$OUT"; mkdir -p "$GEN" "$OUT"
cp "$BASEDIR/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
assets=()
[ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets")

set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$OUT/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$OUT/resources.ap_"
