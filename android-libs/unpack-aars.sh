#!/bin/bash
# Unpacks each AAR copied to $1: its classes (classes.jar, libs/*.jar) into $2, its res/, assets/ and manifest into $3/<aar name>/.
# Each AAR's META-INF/*.kotlin_module is renamed with the AAR's name so that identical module names don't overwrite each other.
set -e
aars=$1 classes=$2 res=$3
mkdir -p "$classes" "$res"
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  work=$(mktemp -d)
  unzip -q -o "$aar" -d "$work"
  for jar in "$work"/classes.jar "$work"/libs/*.jar; do
    [ -f "$jar" ] || continue
    jw=$(mktemp -d)
    unzip -q -o "$jar" -d "$jw"
    for km in "$jw"/META-INF/*.kotlin_module; do
      [ -f "$km" ] && mv "$km" "$jw/META-INF/$name-$(basename "$km")"
    done
    cp -r "$jw"/. "$classes"/
    rm -rf "$jw"
  done
  mkdir -p "$res/$name"
  [ -d "$work/res" ] && cp -r "$work/res" "$res/$name/"
  [ -d "$work/assets" ] && cp -r "$work/assets" "$res/$name/"
  cp "$work/AndroidManifest.xml" "$res/$name/"
  rm -rf "$work"
done
