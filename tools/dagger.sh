#!/bin/sh
# The Dagger component of the app (com.taltevio.erste.di.ApplicationComponent).
# Kotlin code (EbcApplication) calls DaggerApplicationComponent, which Dagger can only write once every class of
# the graph is compiled, so the build does it in two steps:
#   placeholder BUILD_DIR STAGED            before kotlinc: a DaggerApplicationComponent whose create() throws
#   component   BUILD_DIR STAGED CLASSPATH  after javac: Dagger (with dagger-android's processor) reads the compiled
#       ApplicationComponent, ActivityBuilderModule, FragmentBuilderModule and the other modules and writes the real component and the
#       Dagger classes the tree does not hold; those are compiled over the placeholder. Classes the tree already
#       holds (hand-kept factories, injectors, subcomponents) are kept, not written twice.
# Where Dagger reports errors (the graph is not whole yet), they are printed and the placeholder stays, so the
# app builds but does not start.
set -e
mode=$1; build=$2; staged=$3
placeholder=$build/generated-sources/dagger-placeholder
[ "$mode" = placeholder ] && rm -rf "$placeholder"
[ -n "$(find "$staged" -path '*/com/taltevio/erste/di/ApplicationComponent.kt')" ] || exit 0
if [ "$mode" = placeholder ]; then
  mkdir -p "$placeholder/com/taltevio/erste/di"
  cat > "$placeholder/com/taltevio/erste/di/DaggerApplicationComponent.java" <<'EOF'
package com.taltevio.erste.di;

/** Build placeholder: tools/dagger.sh replaces this class by the one Dagger writes. */
public final class DaggerApplicationComponent {
    public static ApplicationComponent create() {
        throw new IllegalStateException("Dagger could not write the component: see the build log (tools/dagger.sh)");
    }
}
EOF
  exit 0
fi
cp="$build/classes:$4"
processor=$(ls "$build"/dagger-processor/*.jar | tr '\n' ':')
gen=$build/generated-sources/dagger
rm -rf "$gen" "$build/dagger-proc"; mkdir -p "$gen" "$build/dagger-proc"
# the app's other modules too, so that Dagger writes the factories of those the tree holds none for (dagger-android
# writes the ActivityBuilderModule_Bind* modules itself)
grep -rl --include='*.class' 'Ldagger/Module;' "$build/classes" | sed "s#^$build/classes/##; s#\.class\$##; s#/#.#g" \
  | grep -v -e '\$' -e '^dagger\.' -e 'BuilderModule_Bin' -e '^com\.taltevio\.erste\.di\.\(Activity\|Fragment\)BuilderModule$' \
  | sort > "$build/dagger-modules.txt"
if ! javac -proc:only -implicit:none -nowarn -Xmaxerrs 100000 -processorpath "$processor" -cp "$cp" -s "$gen" \
    -d "$build/dagger-proc" com.taltevio.erste.di.ApplicationComponent com.taltevio.erste.di.ActivityBuilderModule \
    com.taltevio.erste.di.FragmentBuilderModule @"$build/dagger-modules.txt" > "$build/dagger.log" 2>&1; then
  sed 's/^/[WARNING] dagger: /' "$build/dagger.log"
  echo "[WARNING] dagger: the component was not written; the placeholder stays (the app does not start)"
  exit 0
fi
# keep the tree's own copies of the classes Dagger writes again
(cd "$gen" && find . -name '*.java') | while read -r f; do
  if [ -f "$staged/$f" ]; then rm "$gen/$f"; fi
done
find "$gen" -name '*.java' > "$build/dagger-sources.txt"
javac -proc:none -nowarn -cp "$cp" -d "$build/classes" @"$build/dagger-sources.txt"
echo "dagger: component written ($(wc -l < "$build/dagger-sources.txt") classes)"
