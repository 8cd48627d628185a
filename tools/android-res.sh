#!/usr/bin/env bash
# Android glue for a plain Maven build, called by exec-maven-plugin in generate-sources:
#  1. unpack the AARs listed by maven-dependency-plugin:build-classpath in target/aar/{main,test}.path
#  2. put each AAR's classes.jar (+ libs/*.jar) on the class path by extracting it into
#     target/classes (main AARs) or target/test-classes (test-only AARs, e.g. androidx.test:monitor)
#  3. rewrite library resources that aapt v1 rejects (they were written for aapt2)
#  4. aapt v1: link app res + extra module res + AAR res against the framework -> R.java for the
#     app package, every --extra-packages package and every AAR package; binary resource APK
#  5. write com/android/tools/test_config.properties so Robolectric (binary resources) finds
#     the resource APK and the manifest
# Config comes from the environment (set in pom.xml): see the variables just below.
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}" "${MANIFEST:?}" "${RES_DIRS:=}" "${EXTRA_PACKAGES:=}"
: "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}" "${FRAMEWORK_API:=29}" "${AAPT:=aapt}"
cd "$BASEDIR"
U="$TARGET/aar/unpacked"; GEN="$TARGET/generated-sources/r"; APK="$TARGET/app-resources.ap_"
mkdir -p "$U" "$TARGET/classes" "$TARGET/test-classes" "$GEN"

fix_res() {  # $1 = unpacked AAR dir; make aapt2-era resources acceptable to aapt v1
  local r="$1/res"; [ -d "$r" ] || return 0
  # dirs qualified -vNN above the framework we link against name framework resources it lacks
  # (e.g. values-v31 -> @android:color/system_neutral1_1000): drop them
  local q v
  for q in "$r"/*-v[0-9]*; do
    v=$(basename "$q" | sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p')
    if [ -n "$v" ] && [ "$v" -gt "$FRAMEWORK_API" ]; then rm -rf "$q"; fi
  done
  if grep -rqs '<macro' "$r"/values*; then python3 "$BASEDIR/tools/inline-macros.py" "$r"; fi  # aapt2 <macro> (material >= 1.7)
  find "$r" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  # aapt v1 cannot resolve @id/x before the @+id/x that defines it
  find "$r" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
}

unpack() {  # $1 = aar file, $2 = where its classes go
  local aar="$1" n d; n=$(basename "$aar" .aar); d="$U/$n"
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"; fix_res "$d"
    # built against the old support library (SmartRefreshLayout, logger, RoundedImageView): map it to androidx
    if [ -f "$d/classes.jar" ] && [ "$(unzip -Z1 "$d/classes.jar" | grep -c '^android/support/' || true)" = 0 ] &&
       [ "$(unzip -p "$d/classes.jar" | grep -ac 'android/support/\(annotation\|design\|v4/app\|v4/view\|v4/widget\|v4/content/ContextCompat\|v7\)' || true)" != 0 ]; then
      java -cp "$(cat "$TARGET/aar/asm.path")" "$BASEDIR/tools/Jetify.java" "$d/classes.jar" "$d/classes.jetified.jar"
      mv "$d/classes.jetified.jar" "$d/classes.jar"
    fi
    touch "$d/.done"
  fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  rm -f "$2/META-INF/MANIFEST.MF"
  return 0
}

S_ARGS=(); PKGS=()
for r in $RES_DIRS "$BASEDIR"/stubs/*/res; do [ -d "$r" ] && S_ARGS+=(-S "$r"); done
# a stand-in library with resources names its R package in stubs/<library>/r-package
for f in "$BASEDIR"/stubs/*/r-package; do [ -f "$f" ] && EXTRA_PACKAGES="$EXTRA_PACKAGES $(cat "$f")"; done
# material first: a library that depends on others should win resource clashes
aars() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep '\.aar$' | sort -t/ -k1; return 0; }
MAIN_AARS=$(aars "$TARGET/aar/main.path" | awk '/\/material-/{print; next}{rest=rest $0 "\n"} END{printf "%s", rest}')
for aar in $MAIN_AARS; do
  unpack "$aar" "$TARGET/classes"
  d="$U/$(basename "$aar" .aar)"
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] && S_ARGS+=(-S "$d/res")
done
for aar in $(aars "$TARGET/aar/test.path"); do unpack "$aar" "$TARGET/test-classes"; done
for p in $EXTRA_PACKAGES; do PKGS+=("$p"); done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${S_ARGS[@]}" \
  $( [ -d "$BASEDIR/src/main/assets" ] && echo -A "$BASEDIR/src/main/assets" ) \
  -J "$GEN" -F "$APK"
# drop aapt's javadoc (about 4/5 of the bytes javac and kotlinc would read)
APP_R="$GEN/${APP_PKG//.//}/R.java"
perl -0pi -e 's#/\*.*?\*/##gs; s#\n\s*\n#\n#g' "$APP_R"
# One R per extra package. Same result as aapt's `--extra-packages "$EXTRA"` (it writes the same
# class body for every package: identical but for the package line and javadoc), but ~7x slower.
for p in ${EXTRA//:/ }; do
  [ "$p" = "$APP_PKG" ] && continue
  mkdir -p "$GEN/${p//.//}"
  sed "s/^package $APP_PKG;/package $p;/" "$APP_R" > "$GEN/${p//.//}/R.java"
done

mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(readlink -f "$MANIFEST")
android_resource_apk=$(readlink -f "$APK")
android_custom_package=$APP_PKG
PROPS
echo "android-res: $(echo "$MAIN_AARS" | wc -w) AARs, R for $(find "$GEN" -name R.java | wc -l) packages, $(du -k "$APK" | cut -f1) KiB resource APK"

# stand-in native libraries that the code loads with System.loadLibrary: stubs/*/native/lib<name>.c -> target/native
mkdir -p "$TARGET/native"
for c in "$BASEDIR"/stubs/*/native/lib*.c; do
  [ -f "$c" ] && cc -shared -fPIC -o "$TARGET/native/$(basename "$c" .c).so" "$c"
done
