#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, called by pom.xml:
#   unpack     unzip each AAR that copy-dependencies put in target/aars
#   resources  put the AARs' classes in target/aar-classes (those that only tests use in
#              target/aar-test-classes), then run aapt for R and the resource apk.
#              aapt v1 knows no navigation resource type: the graphs go in as xml resources, and R gets
#              a navigation class that names the same ids, as the Android build's aapt2 gives (aapt v1
#              also wants forward id references there written as @+id).
set -euo pipefail
cd "$(dirname "$0")/.."
aars=target/aars
case "$1" in
  unpack)
    for aar in "$aars"/*.aar; do
      dir="${aar%.aar}"
      rm -rf "$dir" && unzip -q -o "$aar" -d "$dir"
    done ;;
  resources)
    rm -rf target/aar-classes && mkdir -p target/aar-classes target/generated-sources/r
    for jar in "$aars"/*/classes.jar "$aars"/*/libs/*.jar "$aars"/dagger-android-jetified.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d target/aar-classes
    done
    rm -rf target/aar-test-classes && mkdir -p target/aar-test-classes
    for aar in target/test-aars/*.aar; do
      [ -f "$aars/${aar##*/}" ] || unzip -p "$aar" classes.jar > target/test-aar.jar
      [ -f "$aars/${aar##*/}" ] || unzip -q -o target/test-aar.jar -d target/aar-test-classes -x 'META-INF/*'
    done
    res=() packages=()
    for dir in "$aars"/*/; do
      [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    done
    rm -rf target/app-res && cp -r src/main/res target/app-res
    navs=$(cd target/app-res && ls navigation 2>/dev/null | sed 's/\.xml$//')
    if [ -n "$navs" ]; then
      mkdir -p target/app-res/xml
      for n in $navs; do sed 's|"@id/|"@+id/|g' "target/app-res/navigation/$n.xml" > "target/app-res/xml/$n.xml"; done
      rm -r target/app-res/navigation
      grep -rl '@navigation/' target/app-res | xargs -r sed -i 's|@navigation/|@xml/|g'
    fi
    aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
      -I /usr/share/android-framework-res/framework-res.apk -S target/app-res "${res[@]}" \
      --extra-packages "$(IFS=:; echo "${packages[*]}")" -J target/generated-sources/r -F target/resources.ap_
    r=target/generated-sources/r/com/evlera/android/zfpgroup/R.java
    if [ -n "$navs" ]; then
      class="    public static final class navigation {"
      for n in $navs; do
        class+=" public static final int $n=$(sed -n "/class xml {/,/}/s/.* $n=\(0x[0-9a-f]*\);/\1/p" "$r");"
      done
      sed -i '$d' "$r" && printf '%s }\n}\n' "$class" >> "$r"
    fi ;;
esac
